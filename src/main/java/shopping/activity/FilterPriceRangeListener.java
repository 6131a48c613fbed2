/*
 * Copies the range seekbar's two bounds into the filter activity's price keys and into two labels.
 */
package shopping.activity;

import android.widget.TextView;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

class FilterPriceRangeListener implements OnRangeSeekbarChangeListener {
    final EmartFilterActivity activity;
    final TextView minView;
    final TextView maxView;

    FilterPriceRangeListener(EmartFilterActivity activity, TextView minView, TextView maxView) {
        this.activity = activity;
        this.minView = minView;
        this.maxView = maxView;
    }

    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        // String.valueOf uses the Number's own toString, so the text is "500" for an integer type
        // and "500.0" for a Double. These strings become the fromprice and toprice extras when the
        // filter is applied.
        activity.minPriceKey = String.valueOf(minValue);
        activity.maxPriceKey = String.valueOf(maxValue);
        minView.setText(activity.minPriceKey);
        maxView.setText(activity.maxPriceKey);
    }
}
