/*
 * Builds a bar chart from nested LinearLayouts. addBar appends an entry and a column holding the
 * value text, the bar and the label, then waits on a layout listener before sizing anything.
 * Sizing takes two passes per column. First, dispatchBarSize stores the column's length in
 * availableSize and waits for the value text to be measured. Then applyBarSize scales the bar
 * against barMaxValue and animates it. Both fields are shared by every column, and a column is
 * found again only by its child index.
 */
package mainActivity.myNetwork.barChart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple bar chart: one column per added entry (value text, bar, label), each bar sized to its
 * value against the maximum once the column has been laid out, and grown with an animation.
 */
public class BarChart extends LinearLayout {

    /** 1 draws vertical bars (heights), any other value horizontal bars (widths). */
    int orientation = 1;
    OnBarClickListener onBarClickListener;
    /**
     * Read only when a bar is sized, so it can be set after addBar as long as that happens before
     * layout. At 0 or below, every bar gets length 0.
     */
    private int barMaxValue;
    /**
     * One field for all columns: each dispatch overwrites it with the length just measured. The
     * lengths agree because every column gets an equal weighted share with equal margins.
     */
    private int availableSize;
    /**
     * Kept in the order added, so an entry's index here matches its column's child index until
     * clearBars empties both.
     */
    private final List<BarChartEntry> bars = new ArrayList<>();

    public interface SizeCallback {
        void onSize(int size);
    }

    public interface OnBarClickListener {
        void onBarClick(BarChartEntry bar);
    }

    public BarChart(Context context) {
        super(context);
        prepareBars();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        prepareBars();
    }

    public void setOnBarClickListener(OnBarClickListener listener) {
        onBarClickListener = listener;
    }

    public void setBarMaxValue(int barMaxValue) {
        this.barMaxValue = barMaxValue;
    }

    /**
     * Both the entries and the views are removed, so indices start again at 0 with the next
     * addBar.
     */
    public void clearBars() {
        bars.clear();
        removeAllViews();
    }

    /**
     * Lays the columns side by side (vertical bars) or one under the other (horizontal bars).
     */
    public void prepareBars() {
        // orientation is read only here and in addBar, so after changing it prepareBars must run
        // again before any bar is added.
        setOrientation(orientation == 1 ? HORIZONTAL : VERTICAL);
        setGravity(orientation == 1 ? Gravity.BOTTOM : Gravity.START);
    }

    public void addBar(BarChartEntry bar) {
        // The index is taken before the add, so it equals the position the column will have among
        // this layout's children.
        int index = bars.size();
        bars.add(bar);
        int spacing = (int) ChartUtils.convertDpToPixel(ChartUtils.defaultBarSpacing, getContext());

        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(orientation == 1 ? VERTICAL : HORIZONTAL);
        column.setGravity(orientation == 1 ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL);
        // A zero size with weight 1 gives each column an equal share of the chart's length.
        LayoutParams columnParams = orientation == 1 ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
        columnParams.setMargins(spacing, spacing, spacing, spacing);

        TextView valueText = new TextView(getContext());
        // A null or empty bar text falls back to the number; for example, value 42 shows "42".
        valueText.setText(bar.getBarText() == null || bar.getBarText().isEmpty() ? "" + bar.getBarValue() : bar.getBarText());
        valueText.setTextColor(ChartUtils.darkGray);
        valueText.setGravity(Gravity.CENTER);

        LinearLayout barLayout = new LinearLayout(getContext());
        // A color of 0 counts as unset and gives the default gray.
        barLayout.setBackgroundColor(bar.getBarColor() != 0 ? bar.getBarColor() : ChartUtils.gray);
        barLayout.setLayoutParams(orientation == 1 ? new LayoutParams(LayoutParams.MATCH_PARENT, 0)
                : new LayoutParams(0, LayoutParams.MATCH_PARENT));
        barLayout.setTag(bar.getBarTag());
        barLayout.setOnClickListener(new BarClickListener(this, bar));

        TextView labelText = new TextView(getContext());
        labelText.setText(bar.getBarTextMonth());
        labelText.setTextColor(ChartUtils.black);
        labelText.setGravity(Gravity.CENTER);

        column.addView(valueText);
        column.addView(barLayout);
        column.addView(labelText);
        addView(column, columnParams);
        // The bar is sized once the column knows its length.
        column.getViewTreeObserver().addOnGlobalLayoutListener(
                new BarMeasureListener(this, column, orientation == 1, new BarSizeDispatcher(this, index, bar)));
    }

    /**
     * Gets the column's length, then measures its two texts to know what is left for the bar.
     */
    void dispatchBarSize(int index, int size, BarChartEntry bar) {
        availableSize = size;
        View column = getChildAt(index);
        // The column is gone if clearBars ran before this layout pass, and then nothing is sized.
        if (column != null) {
            column.getViewTreeObserver().addOnGlobalLayoutListener(
                    new BarMeasureListener(this, ((LinearLayout) column).getChildAt(0), orientation == 1, new BarSizeApplier(this, index, bar)));
            // Asks for a new layout pass so the listener just added on the value text fires.
            column.requestLayout();
        }
    }

    /**
     * textSize is the length of one label; the bar gets its share of the rest, as value over max.
     */
    void applyBarSize(int index, int textSize, BarChartEntry bar) {
        View column = getChildAt(index);
        if (column == null) {
            return;
        }
        // The space left after the value text and the label, counting each as textSize long, and
        // never negative.
        int room = Math.max(0, availableSize - 2 * textSize);
        // The value is capped at the maximum, and the product is done in long so it cannot
        // overflow int. With room 500, max 120 and value 30, the length is 500 × 30 / 120 = 125; a
        // value of 200 is capped and gives the full 500.
        int length = barMaxValue <= 0 ? 0 : (int) ((long) room * Math.min(bar.getBarValue(), barMaxValue) / barMaxValue);
        LinearLayout barLayout = (LinearLayout) ((LinearLayout) column).getChildAt(1);
        // Each sizing starts from 0, so a bar that is sized again grows from empty.
        ValueAnimator animator = ValueAnimator.ofInt(0, Math.max(0, length));
        animator.setDuration(500);
        animator.addUpdateListener(new BarAnimatorUpdater(this, barLayout));
        animator.start();
    }
}
