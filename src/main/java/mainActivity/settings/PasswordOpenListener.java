/*
 * Opens the MyPassword screen on click by passing its class to the fragment's openActivity helper.
 */
package mainActivity.settings;

import android.view.View;

import password.activity.MyPassword;

class PasswordOpenListener implements View.OnClickListener {
    final SettingsFragment fragment;

    PasswordOpenListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openActivity(MyPassword.class);
    }
}
