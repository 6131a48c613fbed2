/*
 * TextView that reports swapped measurements and draws its text rotated a quarter turn, so a line
 * runs upward; onMeasure keeps the unrotated size for onDraw to use.
 */
package utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

public class VerticalTextView extends AppCompatTextView {
    private final Rect textBounds = new Rect();

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String getPlainText() {
        return super.getText().toString();
    }

    @Override // android.widget.TextView, android.view.View
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Moving the origin to the bottom-right corner and rotating by -90° makes local x point up
        // the screen and local y point right, so text starts getCompoundPaddingLeft() above the
        // bottom edge.
        canvas.translate((float) this.measuredHeight, (float) this.measuredWidth);
        canvas.rotate(-90.0f);
        TextPaint textPaint = getPaint();
        textPaint.setColor(getTextColors().getDefaultColor());
        String plainText = getPlainText();
        textPaint.getTextBounds(plainText, 0, plainText.length(), this.textBounds);
        // The baseline centres the glyphs across the view: with an unrotated height of 40 and
        // bounds 20 high, y is -10, so the text spans about 10 to 30 px from the left edge.
        canvas.drawText(plainText, (float) getCompoundPaddingLeft(), (float) ((this.textBounds.height() - this.measuredHeight) / 2), textPaint);
        canvas.restore();
    }

    private int measuredWidth;
    private int measuredHeight;
    @Override // android.widget.TextView, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Records the unrotated size before reporting it swapped, e.g. 200 × 40 is laid out as 40
        // × 200.
        this.measuredWidth =  getMeasuredWidth();
        this.measuredHeight =  getMeasuredHeight();
        setMeasuredDimension(this.measuredHeight,  this.measuredWidth);
    }
}
