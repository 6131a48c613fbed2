/*
 * Draws a countdown string centred over a progress bar. The constructor builds a filled text paint
 * and a stroke paint copied from it, setText stores the string, and onDraw centres it in the
 * canvas clip and paints it twice, fill first, then outline.
 */
package ads.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.melvoria.adcontainer.R;

// Displays current countdown as text in center of progress bar view
public class CountdownProgressBar extends ProgressBar {

    /**
     * Outline paint drawn over the fill; it is copied from textPaint, so it keeps the same size,
     * typeface and bold settings.
     */
    private Paint strokePaint;
    // Paint to draw countdown text
    private Paint textPaint;
    private String text;

    public CountdownProgressBar(final Context context) {
        super(context, null, R.drawable.custom_progressbar);
        setProgressDrawable(context.getResources().getDrawable(R.drawable.custom_progressbar));

        // Create progress paint
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#ffffff"));
        textPaint.setTextSize(toPixels(20));
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // Create stroke paint
        strokePaint = new Paint(textPaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(toPixels(1));
        strokePaint.setColor(Color.parseColor("#50000000"));
        strokePaint.setTextAlign(Paint.Align.LEFT);

        // Starts with an empty string, so onDraw has text to measure before the first tick.
        setText("");
    }

    /**
     * Converts dp to pixels for this display, e.g. 20 dp becomes 60 px at a density of 3.
     */
    public final float toPixels(final int dp) {
        final int unit = TypedValue.COMPLEX_UNIT_DIP;
        return TypedValue.applyDimension(unit, dp, getResources().getDisplayMetrics());
    }

    private Rect textBounds = new Rect();

    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        canvas.getClipBounds(textBounds);
        int cWidth = textBounds.width();
        int cHeight = textBounds.height();
        // cWidth and cHeight are read first because this call overwrites the shared rect with the
        // text bounds. Subtracting left and bottom centres the glyph box rather than the text
        // origin.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float x = cWidth / 2f - textBounds.width() / 2f - textBounds.left;
        float y = cHeight / 2f + textBounds.height() / 2f - textBounds.bottom;
        canvas.drawText(text, x, y, textPaint);
        // Draw text stroke
        canvas.drawText(text, x, y, strokePaint);
    }

    // Update countdown text
    public void setText(final String text) {
        this.text = text;
    }
}
