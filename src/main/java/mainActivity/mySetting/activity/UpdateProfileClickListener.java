/*
 * Click listener for the profile area of the settings screen; it opens the profile update screen
 * through the activity's openActivity.
 */
package mainActivity.mySetting.activity;

import android.view.View;

import updateProfile.UpdateProfileNewActivity;

class UpdateProfileClickListener implements View.OnClickListener
{
    final SettingActivity settingActivity;

    UpdateProfileClickListener(SettingActivity settingActivity)
    {
        this.settingActivity=settingActivity;
    }

    @Override
    public void onClick(View v)
    {
        settingActivity.openActivity(UpdateProfileNewActivity.class);
    }
}
