package mainActivity.myNetwork.barChart;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Animates the size of a single {@link BarChart} bar: the height for a
 * vertical chart, the width otherwise.
 */
class BarAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    final BarChart chart;
    final LinearLayout layout;

    BarAnimatorUpdater(BarChart chart, LinearLayout layout) {
        this.chart = chart;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must be built from int values; a float animator would make this cast throw
        // ClassCastException.
        int val = (int) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if(chart.orientation == 1) {
            params.height = val;
        }
        else {
            params.width = val;
        }
        // Reassigning the params requests a new layout; changing the fields alone would not resize
        // the bar.
        layout.setLayoutParams(params);
    }
}
