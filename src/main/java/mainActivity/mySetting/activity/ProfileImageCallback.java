package mainActivity.mySetting.activity;

import g.m.a.l_2;

/**
 * Both callbacks are empty, so a profile image that loads or fails has no further effect.
 */
class ProfileImageCallback implements l_2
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
    public void a()
    {

    }
}
