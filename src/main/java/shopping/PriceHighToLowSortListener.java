/*
 * Makes "PriceHighToLow" an exclusive sort choice on the list screen: once checked, it clears the
 * buttons passed as sortRadioOne to sortRadioThree. It then asks the activity's applySort to sort
 * with its own button and the label "PriceHighToLow".
 */
package shopping;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class PriceHighToLowSortListener implements CompoundButton.OnCheckedChangeListener {
    final ShoppingListActivtiy activity;
    final RadioButton sortRadioOne;
    final RadioButton sortRadioTwo;
    final RadioButton sortRadioThree;
    final RadioButton priceHighToLowRadio;

    PriceHighToLowSortListener(ShoppingListActivtiy activity, RadioButton sortRadioOne, RadioButton sortRadioTwo, RadioButton sortRadioThree, RadioButton priceHighToLowRadio) {
        this.activity = activity;
        this.sortRadioOne = sortRadioOne;
        this.sortRadioTwo = sortRadioTwo;
        this.sortRadioThree = sortRadioThree;
        this.priceHighToLowRadio = priceHighToLowRadio;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Acting only on a check means the false callbacks raised while clearing other listened-to
        // buttons do not start another sort.
        if (isChecked) {
            sortRadioOne.setChecked(false);
            sortRadioTwo.setChecked(false);
            sortRadioThree.setChecked(false);
            activity.applySort(priceHighToLowRadio, "PriceHighToLow");
        }
    }
}
