/*
 * Picasso load callback passed in when the profile picture is loaded; its success and error
 * handlers both do nothing.
 */
package mainActivity.mySetting.activity;

import com.squareup.picasso.Callback;

class ProfileImageCallback implements Callback
{
    final SettingActivity settingActivity;

    ProfileImageCallback(SettingActivity settingActivity)
    {
        this.settingActivity=settingActivity;
    }

    @Override
    public void onSuccess()
    {

    }

    @Override
    public void onError()
    {

    }
}
