/*
 * When run, starts the fragment's seconds animator on the ll_holder_seconds layout, passing 61 and
 * the fragment's activity.
 */
package mainActivity.settings;

import android.widget.LinearLayout;

import com.application.onead.R;

class ResendTimerRunnable implements Runnable {
    final SettingsFragment fragment;

    ResendTimerRunnable(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The layout is looked up from the fragment's view each time this runs, so that view must
        // exist by then.
        LinearLayout ll_timer = fragment.view.findViewById(R.id.ll_holder_seconds);
        fragment.secondAnimator.start(ll_timer, 61, fragment.getActivity());
    }
}
