/*
 * Keeps the target rectangle from onBoundsChange and a radius clamped at zero, and caches a
 * BitmapShader built on the first rounded draw. onBoundsChange and any radius change both drop
 * that shader, so the next onDraw rebuilds it with a matrix mapping the bitmap onto the current
 * bounds.
 */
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
public class CornerRadiusTransform implements Transform {

    private final RectF dstBounds = new RectF();

    private float cornerRadius;
    private Shader shader;

    public CornerRadiusTransform(float cornerRadius) {
        setCornerRadiusSafely(cornerRadius);
    }

    private void setCornerRadiusSafely(float cornerRadius) {
        // Negative radii are clamped to zero, so the getter never returns a value below zero.
        cornerRadius = Math.max(0f, cornerRadius);
        // An unchanged radius keeps the cached shader, including a second negative value that also
        // clamps to 0.
        if (cornerRadius != this.cornerRadius) {
            this.cornerRadius = cornerRadius;
            // Clearing the cached shader forces it to be rebuilt on the next draw.
            shader = null; // radius has changed, so rounding will change too
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        dstBounds.set(bounds);
        // The shader's matrix depends on the bounds, so new bounds invalidate it.
        shader = null;
    }

    /**
     * Returns the live rectangle rather than a copy, so changes to it affect the next draw; only
     * onBoundsChange clears the shader.
     */
    public RectF getBounds() {
        return dstBounds;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        setCornerRadiusSafely(cornerRadius);
    }

    @Override
    public void onDraw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (cornerRadius == 0f) { // it's a rectangle
            canvas.drawBitmap(bitmap, null, dstBounds, paint);
            return;
        }

        // The shader is built once and reused until the radius or bounds change; a different
        // bitmap passed later would still draw the old one.
        if (shader == null) {

            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            final Matrix matrix = new Matrix();
            // The scale is applied before the translate, so pixel (x, y) lands at (left + x * sx,
            // top + y * sy). With bounds at (10, 20), the 100x50 bitmap's pixel (50, 25) lands at
            // (110, 120).
            matrix.setTranslate(dstBounds.left, dstBounds.top);
            // Scales the bitmap to fill the bounds, e.g. a 100x50 bitmap in 200x200 bounds is
            // scaled by 2 and 4.
            matrix.preScale(dstBounds.width() / bitmap.getWidth(), dstBounds.height() / bitmap.getHeight());
            shader.setLocalMatrix(matrix);
        }

        // This leaves the shader set on the caller's paint after drawing.
        paint.setShader(shader);
        canvas.drawRoundRect(dstBounds, cornerRadius, cornerRadius, paint);
    }

}
