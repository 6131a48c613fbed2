/*
 * Supplies HelpActivity's ViewPager with three pages, how-to-use, video and chat, along with their
 * tab titles. getCount fixes the count at 3, and getItem and getPageTitle map positions 0, 1 and 2
 * in the same order, so adding a page means changing all three methods together. Each fragment is
 * built lazily on first request and cached in a field, so repeated getItem calls for one position
 * return the same instance.
 */
package help.adapter;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.application.onead.R;

import app.base.BaseFragment;
import help.fragment.ChatFragment;
import help.fragment.HowToUseFragment;
import help.fragment.VideoFragment;

public class HelpPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    BaseFragment howToUseFragment, videoFragment, chatFragment;

    public HelpPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    // Tab title for each page
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.how_to_use);
            case 1:
                return context.getString(R.string.video);
            case 2:
                return context.getString(R.string.chat);
        }
        // Any position outside 0 to 2 gets an empty title.
        return "";
    }

    // Fragment for each page, created once and reused
    @Override
    public Fragment getItem(int position) {

        // Stays null, and is returned as null, for any position other than 0, 1 or 2.
        BaseFragment fragment = null;

        if (position == 0) {
            if (howToUseFragment == null) {
                howToUseFragment = new HowToUseFragment();
            }
            fragment = howToUseFragment;

        } else if (position == 1) {
            if (videoFragment == null) {
                videoFragment = new VideoFragment();
            }
            fragment = videoFragment;

        } else if (position == 2) {
            if (chatFragment == null) {
                chatFragment = new ChatFragment();
            }
            fragment = chatFragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
