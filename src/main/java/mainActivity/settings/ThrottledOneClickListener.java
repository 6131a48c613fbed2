/*
 * Sends like-feedback type 1 on click, dropping any click that comes less than 1000 ms after the
 * last accepted one. The timestamp is kept on the fragment, so this also throttles against the
 * type 2 listener.
 */
package mainActivity.settings;

import android.os.SystemClock;
import android.view.View;

class ThrottledOneClickListener implements View.OnClickListener {
   final SettingsFragment fragment ;
   ThrottledOneClickListener(SettingsFragment fragment) {
        this.fragment = fragment ;
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot open or close the
        // window.
        if ((SystemClock.elapsedRealtime() - fragment.lastClickTime) < 1000) {
            // too fast
            return;
        }
        // not fast - process click.
        fragment.lastClickTime = SystemClock.elapsedRealtime();
        fragment.sendLikeFeedbackType("1");
    }
}
