/*
 * Click handler that checks postpaidButton, which fires that button's change listener when the
 * state changes.
 */
package recharge;

import android.view.View;

class SecondOptionClickListener implements View.OnClickListener {
    final Recharge activity;

    SecondOptionClickListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.postpaidButton.setChecked(true);
    }
}
