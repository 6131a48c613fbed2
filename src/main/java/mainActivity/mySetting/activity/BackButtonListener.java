/*
 * Click listener that finishes the settings activity, so the user returns to the previous screen
 * on the back stack.
 */
package mainActivity.mySetting.activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener
{
    final SettingActivity settingActivity;

    BackButtonListener(SettingActivity settingActivity)
    {
        this.settingActivity=settingActivity;
    }

    @Override
    public void onClick(View v)
    {
        settingActivity.finish();
    }
}
