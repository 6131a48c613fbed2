/*
 * Makes "Latest" an exclusive sort choice on the list screen: once checked, it clears the buttons
 * passed as sortRadioOne to sortRadioThree. It then calls the activity's applySort with its own
 * button and the label "Latest".
 */
package shopping;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class LatestSortListener implements CompoundButton.OnCheckedChangeListener {
    final ShoppingListActivtiy activity;
    final RadioButton sortRadioOne;
    final RadioButton sortRadioTwo;
    final RadioButton sortRadioThree;
    final RadioButton latestRadio;

    LatestSortListener(ShoppingListActivtiy activity, RadioButton sortRadioOne, RadioButton sortRadioTwo, RadioButton sortRadioThree, RadioButton latestRadio) {
        this.activity = activity;
        this.sortRadioOne = sortRadioOne;
        this.sortRadioTwo = sortRadioTwo;
        this.sortRadioThree = sortRadioThree;
        this.latestRadio = latestRadio;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Unchecking is ignored, so if cleared buttons carry listeners like this one, their false
        // callbacks start no second sort.
        if (isChecked) {
            sortRadioOne.setChecked(false);
            sortRadioTwo.setChecked(false);
            sortRadioThree.setChecked(false);
            activity.applySort(latestRadio, "Latest");
        }
    }
}
