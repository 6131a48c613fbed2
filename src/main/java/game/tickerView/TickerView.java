/*
 * Draws its text through a TickerColumnManager, which holds each column's old and new character. A
 * one-second ValueAnimator running from 0 to 1 reports every frame to TickerAnimationUpdater and
 * its end to TickerAnimationEndListener. setText cancels any running change, loads the new
 * characters and starts again from 0. The measured width follows the manager's current width, and
 * checkForRelayout asks for layout only when that size differs from the last measured one.
 */
package game.tickerView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Text view that animates a change of text by scrolling each character through the character list
 * set with setCharacterLists. Reads android:textSize and android:textColor from the layout.
 */
public class TickerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CharMetrics metrics;
    final TickerColumnManager columnManager;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * Sizes from the last onMeasure, padding included, which checkForRelayout compares against.
     */
    private int lastWidth;
    private int lastHeight;

    public TickerView(Context context) {
        this(context, null);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes 0 and 1 below follow the order of this attribute array, so textSize and
        // textColor must stay in this order.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        // Without android:textSize, 24sp is converted to pixels for this display.
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(1, Color.BLACK));
        // The TypedArray is recycled once both values are read.
        a.recycle();
        // Built after the paint has its size and colour, since the metrics are taken from this
        // paint.
        metrics = new CharMetrics(paint);
        columnManager = new TickerColumnManager(metrics);
        // Each text change takes 1000 ms.
        animator.setDuration(1000);
        animator.addUpdateListener(new TickerAnimationUpdater(this));
        animator.addListener(new TickerAnimationEndListener(this));
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        // The metrics are reset after the typeface changes and before checkForRelayout compares
        // sizes that depend on them.
        metrics.reset();
        checkForRelayout();
        invalidate();
    }

    public void setCharacterLists(String characterList) {
        columnManager.setCharacterList(characterList);
    }

    public void setText(String text) {
        // columnManager.setText makes each column's previous target its new start. A change
        // interrupted half way therefore restarts from the interrupted change's target, not from
        // what was on screen.
        animator.cancel();
        // null is treated as empty text, so every column animates towards the empty character.
        columnManager.setText(text == null ? new char[0] : text.toCharArray());
        animator.start();
    }

    /** Asks for a new layout when the text needs another size than the view has. */
    void checkForRelayout() {
        // Both sizes are rounded up and include padding, as in onMeasure, so equal values mean the
        // current layout still fits.
        if (lastWidth != computeWidth() || lastHeight != computeHeight()) {
            requestLayout();
        }
    }

    private int computeWidth() {
        // This is the width at the current progress, so during a change it lies between the two
        // texts: 30px going to 50px at progress 0.5 gives 40, plus padding.
        return (int) Math.ceil(columnManager.getCurrentWidth()) + getPaddingLeft() + getPaddingRight();
    }

    private int computeHeight() {
        return (int) Math.ceil(metrics.getCharHeight()) + getPaddingTop() + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stored before the spec is applied, so checkForRelayout compares the wanted size, not the
        // size the parent granted.
        lastWidth = computeWidth();
        lastHeight = computeHeight();
        // resolveSize caps the wanted size at an AT_MOST limit and takes the given size for
        // EXACTLY.
        setMeasuredDimension(resolveSize(lastWidth, widthMeasureSpec), resolveSize(lastHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Columns are drawn from the top-left of the content area.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // Clipping to one character height hides the parts of scrolling characters that lie above
        // or below the row.
        canvas.clipRect(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), metrics.getCharHeight());
        columnManager.draw(canvas, paint);
        canvas.restore();
    }
}
