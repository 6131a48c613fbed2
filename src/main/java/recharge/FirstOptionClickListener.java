/*
 * Click handler that checks prepaidButton. setChecked fires that button's change listener only if
 * its state actually changes.
 */
package recharge;

import android.view.View;

class FirstOptionClickListener implements View.OnClickListener {
    final Recharge activity;

    FirstOptionClickListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prepaidButton.setChecked(true);
    }
}
