/*
 * Gives fragments banner and network helpers that forward to the hosting BaseActivity captured in
 * onAttach. Before attachment, the network check returns false.
 */
package app.base;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base fragment that passes banner and network checks on to its BaseActivity.
 */
public class BaseFragment extends Fragment {

    private Context context;

    /**
     * Requires the fragment to be attached to a BaseActivity.
     */
    public void showBanner(int pos) {
        ((BaseActivity) context).showBannerFragment(pos);
    }

    public boolean isNetworkAvailable() {
        if (context != null) {
            return ((BaseActivity) context).isNetworkAvailable();
        } else {
            return false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
