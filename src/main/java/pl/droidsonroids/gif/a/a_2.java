package pl.droidsonroids.gif.a;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import pl.droidsonroids.gif.transforms.Transform;

/**
 * Draws a bitmap into its bounds with rounded corners; a radius of zero falls back to a plain
 * stretched bitmap draw.
 */
public class a_2 implements Transform {

    private final RectF c = new RectF();

    private float a;
    private Shader b;

    public a_2(float cornerRadius) {
        setCornerRadiusSafely(cornerRadius);
    }

    private void setCornerRadiusSafely(float cornerRadius) {
        // Negative radii are clamped to zero, so the getter never returns a value below zero.
        cornerRadius = Math.max(0f, cornerRadius);
        if (cornerRadius != a) {
            a = cornerRadius;
            // Clearing the cached shader forces it to be rebuilt on the next draw.
            b = null; // radius has changed, so rounding will change too
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        c.set(bounds);
        // The shader's matrix depends on the bounds, so new bounds invalidate it.
        b = null;
    }

    public RectF getBounds() {
        return c;
    }

    public float getCornerRadius() {
        return a;
    }

    public void setCornerRadius(float cornerRadius) {
        setCornerRadiusSafely(cornerRadius);
    }

    @Override
    public void onDraw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (a == 0f) { // it's a rectangle
            canvas.drawBitmap(bitmap, null, c, paint);
            return;
        }

        // The shader is built once and reused until the radius or bounds change; a different
        // bitmap passed later would still draw the old one.
        if (b == null) {

            b = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            final Matrix matrix = new Matrix();
            matrix.setTranslate(c.left, c.top);
            // Scales the bitmap to fill the bounds, e.g. a 100x50 bitmap in 200x200 bounds is
            // scaled by 2 and 4.
            matrix.preScale(c.width() / bitmap.getWidth(), c.height() / bitmap.getHeight());
            b.setLocalMatrix(matrix);
        }

        // This leaves the shader set on the caller's paint after drawing.
        paint.setShader(b);
        canvas.drawRoundRect(c, a, a, paint);
    }

}
