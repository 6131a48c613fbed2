/*
 * Makes "Popularity" an exclusive sort choice on the list screen: once checked, it clears the
 * buttons passed as sortRadioOne to sortRadioThree. It then calls the activity's applySort with
 * its own button and the label "Popularity".
 */
package shopping;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class PopularitySortListener implements CompoundButton.OnCheckedChangeListener {
    final ShoppingListActivtiy activity;
    final RadioButton sortRadioOne;
    final RadioButton sortRadioTwo;
    final RadioButton sortRadioThree;
    final RadioButton popularityRadio;

    PopularitySortListener(ShoppingListActivtiy activity, RadioButton sortRadioOne, RadioButton sortRadioTwo, RadioButton sortRadioThree, RadioButton popularityRadio) {
        this.activity = activity;
        this.sortRadioOne = sortRadioOne;
        this.sortRadioTwo = sortRadioTwo;
        this.sortRadioThree = sortRadioThree;
        this.popularityRadio = popularityRadio;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a change to checked acts, so false callbacks from clearing other buttons that carry
        // similar listeners trigger no extra sort.
        if (isChecked) {
            sortRadioOne.setChecked(false);
            sortRadioTwo.setChecked(false);
            sortRadioThree.setChecked(false);
            activity.applySort(popularityRadio, "Popularity");
        }
    }
}
