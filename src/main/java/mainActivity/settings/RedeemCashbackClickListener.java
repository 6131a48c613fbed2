/*
 * Opens the RedeemCashback activity through the settings fragment's openActivity when the bound
 * view is clicked.
 */
package mainActivity.settings;

import android.view.View;

import redeemCashback.RedeemCashback;

class RedeemCashbackClickListener implements View.OnClickListener {
    final SettingsFragment fragment ;
    RedeemCashbackClickListener(SettingsFragment v) {
        fragment = v ;
    }

    @Override
    public void onClick(View view) {
        fragment.openActivity(RedeemCashback.class) ;
    }
}
