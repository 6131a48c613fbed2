/*
 * Reacts only when the second option becomes checked: it unchecks postpaidButton and shows the
 * browse-plan text.
 */
package recharge;

import android.view.View;
import android.widget.CompoundButton;

class SecondOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    final Recharge activity;

    SecondOptionCheckListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.postpaidButton.setChecked(false);
            activity.browsePlanText.setVisibility(View.VISIBLE);
            // Amount entry is disabled when rechargeType is 1 and enabled for any other type.
            if (activity.rechargeType == 1) {
                activity.amountEdit.setEnabled(false);
            } else {
                activity.amountEdit.setEnabled(true);
            }
        }
    }
}
