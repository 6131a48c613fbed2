package mainActivity.myNetwork.barChart;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the first layout of a {@link View} of a {@link BarChart}, then
 * reports its height (vertical) or width to the callback once.
 */
class BarMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final BarChart chart;
    final View view;
    final boolean vertical;
    final BarChart.SizeCallback callback;

    BarMeasureListener(BarChart chart, View view, boolean vertical, BarChart.SizeCallback callback) {
        this.chart = chart;
        this.view = view;
        this.vertical = vertical;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        // A view taken out of the chart (bars cleared and added again) no longer reaches the
        // window's observer that holds this listener: the chart does, and the view is not measured.
        boolean attached = view.isAttachedToWindow();
        View owner = attached ? view : chart;
        // removeOnGlobalLayoutListener exists from API 16; older versions only have the deprecated
        // name.
        if (Build.VERSION.SDK_INT >= 16) {
            // Removing first makes the callback fire once, even if later layouts happen.
            owner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            owner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        if (!attached) {
            return;
        }
        // The size is in pixels and is zero if the view was laid out empty.
        if (vertical)
            callback.onSize(view.getHeight());
        else
            callback.onSize(view.getWidth());
    }
}
