/*
 * Checks the given radio button when the view it is attached to is clicked. If the button was not
 * already checked, its checked-change listener then runs.
 */
package shopping;

import android.view.View;
import android.widget.RadioButton;

class SortChoiceClickListener implements View.OnClickListener {
    final ShoppingListActivtiy activity;
    final RadioButton radioButton;

    SortChoiceClickListener(ShoppingListActivtiy activity, RadioButton radioButton) {
        this.activity = activity;
        this.radioButton = radioButton;
    }

    @Override
    public void onClick(View v) {
        radioButton.setChecked(true);
    }
}
