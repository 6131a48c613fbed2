/*
 * Click listener for the network row: each tap asks SettingsFragment.openActivity to start
 * MyNetworkActivity, skipped while the fragment has no context.
 */
package mainActivity.settings;

import android.view.View;

import mainActivity.myNetwork.MyNetworkActivity;

class MyNetworkClickListener implements View.OnClickListener {
    final SettingsFragment settings;

    MyNetworkClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openActivity(MyNetworkActivity.class);
    }
}
