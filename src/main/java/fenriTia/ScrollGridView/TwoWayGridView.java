/*
 * Overrides only the height measurement of a GridView; everything else stays as in the platform
 * class.
 */
package fenriTia.ScrollGridView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of the coupons home screen's categories; it sits in a scroll view, so it measures all its
 * rows instead of scrolling them itself.
 */
public class TwoWayGridView extends GridView {

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, and with AT_MOST the
        // GridView adds up the height of every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
