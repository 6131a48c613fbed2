/*
 * Click listener for the FAQ row: each tap asks SettingsFragment.openActivity to start
 * MovetoSupportActivity, skipped while the fragment has no context.
 */
package mainActivity.settings;

import android.view.View;

import support.activity.MovetoSupportActivity;

class SupportClickListener implements View.OnClickListener {
    final SettingsFragment settings;

    SupportClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openActivity(MovetoSupportActivity.class);
    }
}
