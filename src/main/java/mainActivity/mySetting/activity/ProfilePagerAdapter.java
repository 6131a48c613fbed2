/*
 * Supplies the settings screen's tab pages, choosing titles and fragments by position. The second
 * page exists only when the stored "isLocalAdEnable" preference is true.
 */
package mainActivity.mySetting.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.application.onead.R;

import mainActivity.settings.BusinessProfileFragment;
import mainActivity.settings.SettingsFragment;

import utils.Prefs;

public class ProfilePagerAdapter extends FragmentPagerAdapter
{
    Context context;
    public ProfilePagerAdapter(Context context,FragmentManager fm)
    {
        super(fm);
        this.context=context;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        switch (position){
            case 0:
                return context.getString(R.string.my_profile);
            case 1:
                return context.getString(R.string.business_profile);

        }
        // Positions other than 0 and 1 get no title.
        return null;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Each call builds a new fragment; FragmentPagerAdapter calls getItem only when it holds
        // no fragment for that position yet.
        switch (position){
            case 0:
                return new SettingsFragment();
            case 1:
                return new BusinessProfileFragment();
                    }
        return null;

    }

    @Override
    public int getCount()
    {
        // With the flag off the count is 1, so position 1 is never requested.
        if(!Prefs.getBoolean(context,"isLocalAdEnable"))
            return 1;
        return 2;
    }

}
