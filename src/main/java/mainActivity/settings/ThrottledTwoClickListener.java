/*
 * Sends like-feedback type 2 on click, ignoring taps within 1000 ms of the last accepted click of
 * either like-feedback listener, because both read and write fragment.lastClickTime.
 */
package mainActivity.settings;

import android.os.SystemClock;
import android.view.View;

class ThrottledTwoClickListener implements View.OnClickListener {
    final SettingsFragment fragment ;
    ThrottledTwoClickListener(SettingsFragment v) {
        fragment = v ;
    }

    @Override
    public void onClick(View v) {
        if ((SystemClock.elapsedRealtime() - fragment.lastClickTime) < 1000) {
            // too fast
            return;
        }
        // not fast - process click.
        fragment.lastClickTime = SystemClock.elapsedRealtime();
        fragment.sendLikeFeedbackType("2");
    }
}
