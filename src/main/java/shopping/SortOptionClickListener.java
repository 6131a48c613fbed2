package shopping;

import android.view.View;
import android.widget.RadioButton;

/**
 * Checks its radio button on each click of the attached view. An unchecked button then fires its
 * own checked-change listener; an already checked one fires none.
 */
class SortOptionClickListener implements View.OnClickListener {
    final ShoppingListActivtiy activity;
    final RadioButton radioButton;

    SortOptionClickListener(ShoppingListActivtiy activity, RadioButton radioButton) {
        this.activity = activity;
        this.radioButton = radioButton;
    }

    @Override
    public void onClick(View v) {
        radioButton.setChecked(true);
    }
}
