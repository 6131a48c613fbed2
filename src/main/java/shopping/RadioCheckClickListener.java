/*
 * Click listener that checks its radio button whenever the view it is attached to is clicked.
 * Clicking when the button is already checked changes nothing.
 */
package shopping;

import android.view.View;
import android.widget.RadioButton;

class RadioCheckClickListener implements View.OnClickListener {
    final ShoppingListActivtiy activity;
    final RadioButton radio;

    RadioCheckClickListener(ShoppingListActivtiy activity, RadioButton radio) {
        this.activity = activity;
        this.radio = radio;
    }

    @Override
    public void onClick(View view) {
        radio.setChecked(true);
    }
}
