/*
 * Opens the recharge list activity through the settings fragment's openActivity when the bound
 * view is clicked.
 */
package mainActivity.settings;

import android.view.View;

import recharge.RechargeListActivtiy;

class RechargeListClickListener implements View.OnClickListener {
    final SettingsFragment fragment ;
    RechargeListClickListener(SettingsFragment v) {
        fragment = v ;
    }

    @Override
    public void onClick(View view) {
        fragment.openActivity(RechargeListActivtiy.class) ;
    }
}
