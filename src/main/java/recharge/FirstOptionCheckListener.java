/*
 * Reacts only when the first option becomes checked: it unchecks prepaidButton, hides the
 * browse-plan text and enables manual amount entry. Unchecking does nothing.
 */
package recharge;

import android.view.View;
import android.widget.CompoundButton;

class FirstOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    final Recharge activity;

    FirstOptionCheckListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // This is the mirror of SecondOptionCheckListener, which unchecks postpaidButton
            // instead.
            activity.prepaidButton.setChecked(false);
            activity.browsePlanText.setVisibility(View.GONE);
            activity.amountEdit.setEnabled(true);
        }
    }
}
