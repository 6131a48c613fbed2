/*
 * ProgressBar subclass that draws its text centred over the bar after the bar itself is drawn;
 * setText stores the string and requests a redraw.
 */
package utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar that draws a line of text (the task's name) centred over the bar.
 */
public class ProgressBarView extends ProgressBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels: at a scaledDensity of 2 the text is 24 px.
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public synchronized void setText(String text) {
        // Null becomes "" so that onDraw always has a string to draw.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This is the baseline that centres the text vertically; ascent is negative, so with a
        // height of 40, an ascent of -11 and a descent of 3, y = 20 - (-8)/2 = 24.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }
}
