/*
 * Click listener for the balance row: each tap asks SettingsFragment.openActivity to start
 * MyBalanceActivityPre, skipped while the fragment has no context.
 */
package mainActivity.settings;

import android.view.View;

import mainActivity.myBalance.MyBalanceActivityPre;

class MyBalanceClickListener implements View.OnClickListener {
    final SettingsFragment settings;

    MyBalanceClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openActivity(MyBalanceActivityPre.class);
    }
}
