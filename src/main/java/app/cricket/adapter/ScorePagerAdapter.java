/*
 * Supplies pager pages and titles from two parallel lists that addFragment fills together;
 * getCount reports two pages, so with fewer additions getItem or getPageTitle throws
 * IndexOutOfBoundsException.
 */
package app.cricket.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ScorePagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();

    public ScorePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return 2;
    }


    /**
     * Keeps both lists the same length, so one index pairs a fragment with its title.
     */
    public void addFragment(Fragment fragment,String title)
    {
        fragments.add(fragment);
        titles.add(title);
    }
    @Override
    public CharSequence getPageTitle(int position)
    {
        return titles.get(position);
    }
}
