/*
 * ImageView that draws a circle outline over its image and fills the lower part of the circle up
 * to a level set by value, a percentage clamped to 0..100. The fill color, stroke color, stroke
 * width and starting value come from the CircleSemiFillView styleable. The fill shape is a Path
 * that updateArc rebuilds from the center, radius and bounds computed in onSizeChanged. onDraw
 * paints the fill first and the outline on top.
 */
package utils;

import add_more.Login.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class CircleSemiFillView extends ImageView {

    private int fillColor, strokeColor;
    private PointF center = new PointF();
    private RectF bounds = new RectF();
    private float strokeWidth;
    private int value, radius;
    private Path path = new Path();
    private Paint strokePaint = new Paint(), fillPaint = new Paint();

    public CircleSemiFillView(Context context) {
        this(context, null);
    }

    public CircleSemiFillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read by index 0 to 3 in the styleable's declared order, and any that
        // are unset fall back to white, black, 1 and 0.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CircleSemiFillView,
                0, 0);

        try {
            fillColor = typedArray.getColor(0, Color.WHITE);
            strokeColor = typedArray.getColor(1, Color.BLACK);
            strokeWidth = typedArray.getFloat(2, 1f);
            value = typedArray.getInteger(3, 0);
            setClampedValue(value);
        } finally {
            typedArray.recycle();
        }

        fillPaint.setColor(fillColor);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    private void setClampedValue(int value) {
        // Pins value into 0..100, so -5 becomes 0 and 140 becomes 100.
        this.value = Math.min(100, Math.max(0, value));
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getValue() {
        return value;
    }

    // Rebuilds the filled segment of the circle for the current value (0-100).
    private void updateArc() {
        // y is the horizontal line that bounds the fill; the percentage height is computed in
        // integer math before it becomes a float. With r=100 and value=25, 2*100*25/100=50 and
        // y=cy+100-49=cy+51.
        float r = radius, cy = center.y, y = cy + r - ((2 * radius * value / 100) - 1);
        // x is the point where that line meets the left side of the circle; in the example,
        // sqrt(10000-2601)≈86.0, so x≈cx-86.0.
        float x = center.x - (float) Math.sqrt(Math.pow(r, 2) - Math.pow(y - cy, 2));
        float yOffSet = cy - y;
        float xOffSet = x - center.x;
        // In the example, atan(-51/-86.0)≈30.7°. At value 50 the angle is near 0°, and at 100 it
        // nears -90°.
        float angle = (float) Math.toDegrees(Math.atan(yOffSet / xOffSet));

        path.rewind();
        // The arc starts at 180-angle, on the left end of the line, and sweeps a negative
        // (counterclockwise) 2*angle-180 through the bottom, at 90°, to the right end. The example
        // gives about 149.3° with a sweep of -118.6°, and value 100 gives nearly -360°, a full
        // circle. close() joins the ends with the chord.
        path.addArc(bounds, 180f - angle, 2f * angle - 180f);
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, fillPaint);
        canvas.drawCircle(center.x, center.y, radius, strokePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Integer division, so a width of 201 puts the center at 100.
        center.x = getWidth() / 2;
        center.y = getHeight() / 2;
        // The stroke width is subtracted so the outline fits inside the view; a 200x150 view with
        // stroke 2.5 gives 75-2=73.
        radius = Math.min(getWidth(), getHeight()) / 2 - (int) strokeWidth;

        bounds.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        // The arc depends on the radius and bounds, so it is rebuilt whenever the size changes.
        updateArc();
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        fillPaint.setColor(fillColor);
        // Only the paint changes, so a redraw is enough and the path is left as it is.
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Only the paint is updated here; the radius that leaves room for the stroke is recomputed
        // only in onSizeChanged.
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setValue(int value) {
        setClampedValue(value);
        // The path has to be rebuilt before invalidate, because onDraw only replays the stored
        // path.
        updateArc();
        invalidate();
    }
}
