/*
 * Backs a ViewPager with one BrowsePlanFragment per CodeName entry. Each entry's name is the tab
 * title, and its code, together with the user id and auth token, is used to create the page.
 */
package recharge.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

import recharge.BrowsePlanFragment;
import recharge.catalog.CodeName;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private String userId = "";
    private String authToken = "";

    private ArrayList<CodeName> items;
    public TabPagerAdapter(FragmentManager fm, ArrayList<CodeName> items, String userId, String authToken) {
        super(fm);
        this.items = items;
        this.userId = userId;
        this.authToken = authToken;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet, so
        // each tab's fragment is normally built once and kept.
        return BrowsePlanFragment.newInstance(items.get(position).getCode(),userId, authToken, false);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
