/*
 * setProgress, setColor and setWidthInDp store a value and invalidate. onDraw then rebuilds the
 * path on every frame, walking from corner to corner until the length for the current progress is
 * used up. It copies the end point to the static X and Y, which all instances share, so they hold
 * the point of whichever view drew last.
 */
package cb.cyranix.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a turn timer as a line along the edge of a square, clockwise from the middle of the top
 * edge. Progress runs from 0 to 500, where 500 closes the square. X and Y hold the point the line
 * has reached, in this view's coordinates, after each draw.
 */
public class SquareProgressView extends View {

    public static float X;
    public static float Y;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private double progress;

    public SquareProgressView(Context context) {
        this(context, null);
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        setWidthInDp(2);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setWidthInDp(int width) {
        paint.setStrokeWidth(width * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setProgress(double progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the line's outer edge stays inside the view.
        float inset = paint.getStrokeWidth() / 2;
        float left = inset, top = inset, right = getWidth() - inset, bottom = getHeight() - inset;
        float w = right - left, h = bottom - top;
        // Capped at a full lap of 2 * (w + h): on a 100 x 60 square, 250 gives 160, which runs 50
        // to the top-right corner, 60 down, then 50 along the bottom to its middle.
        float remaining = (float) (Math.min(progress, 500) / 500 * 2 * (w + h));
        // Corners in drawing order, starting from the middle of the top edge.
        float[][] corners = {{right, top}, {right, bottom}, {left, bottom}, {left, top}, {left + w / 2, top}};
        float x = left + w / 2, y = top;
        path.reset();
        path.moveTo(x, y);
        for (float[] corner : corners) {
            // Each leg is horizontal or vertical, so this sum is its length, and a partial step
            // moves proportionally along it.
            float length = Math.abs(corner[0] - x) + Math.abs(corner[1] - y);
            float step = Math.min(length, remaining);
            // Skips a zero-length leg, as in a zero-size view, so nothing is divided by zero.
            if (length > 0) {
                x += (corner[0] - x) * step / length;
                y += (corner[1] - y) * step / length;
            }
            path.lineTo(x, y);
            remaining -= step;
            // At progress 0 the path is only the start point.
            if (remaining <= 0) {
                break;
            }
        }
        X = x;
        Y = y;
        canvas.drawPath(path, paint);
    }
}
