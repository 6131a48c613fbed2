/*
 * Appnext close callback for an interstitial; onAdClosed is empty, so closing changes no shared
 * state.
 */
package applicationclass;

import com.appnext.core.callbacks.OnAdClosed;

class AppnextAdClosedListener implements OnAdClosed {
    final OneAdApp app;

    AppnextAdClosedListener(OneAdApp app) {
        this.app = app;
    }

    @Override
    public void onAdClosed() {
    }
}
