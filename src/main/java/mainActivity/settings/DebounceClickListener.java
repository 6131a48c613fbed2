/*
 * Opens the Play Store on click, ignoring repeat clicks that come within one second, using the
 * lastClickTime that is stored on the fragment.
 */
package mainActivity.settings;

import android.os.SystemClock;
import android.view.View;

class DebounceClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    DebounceClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // elapsedRealtime is monotonic. If the last accepted click was at 5000 ms, a click at 5600
        // (600 ms later) is dropped and one at 6200 is accepted.
        if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 1000) {
            return;
        }
        fragment.lastClickTime = SystemClock.elapsedRealtime();
        fragment.openPlayStore();
    }
}
