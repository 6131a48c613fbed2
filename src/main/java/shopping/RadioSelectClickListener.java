/*
 * Checks the given radio button whenever the attached view is clicked, so the click has the same
 * effect as tapping the button itself.
 */
package shopping;

import android.view.View;
import android.widget.RadioButton;

class RadioSelectClickListener implements View.OnClickListener {
    final ShoppingListActivtiy activity;
    final RadioButton radio;

    RadioSelectClickListener(ShoppingListActivtiy activity, RadioButton radio) {
        this.activity = activity;
        this.radio = radio;
    }

    @Override
    public void onClick(View view) {
        radio.setChecked(true);
    }
}
