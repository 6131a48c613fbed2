/*
 * When its radio button becomes checked, it unchecks the three other sort buttons and asks the
 * activity to apply the price low-to-high sort for the current button. Unchecking does nothing.
 */
package shopping;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class PriceSortCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ShoppingListActivtiy activity;
    final RadioButton first;
    final RadioButton second;
    final RadioButton third;
    final RadioButton current;

    PriceSortCheckedListener(ShoppingListActivtiy activity, RadioButton first, RadioButton second, RadioButton third, RadioButton current) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
        this.current = current;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Because it acts only on the checked transition, unchecking the other buttons here cannot
        // start another sort through a listener of this kind.
        if (isChecked) {
            first.setChecked(false);
            second.setChecked(false);
            third.setChecked(false);
            activity.applySort(current, "PriceLowToHigh");
        }
    }
}
