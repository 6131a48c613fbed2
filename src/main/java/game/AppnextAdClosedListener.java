/*
 * Receives Appnext's ad-closed callback and takes no action on it; the details reference is only
 * stored.
 */
package game;

import com.appnext.core.callbacks.OnAdClosed;

class AppnextAdClosedListener implements OnAdClosed {
    final GameActivityDetails details;

    AppnextAdClosedListener(GameActivityDetails details) {
        this.details = details;
    }

    @Override
    public void onAdClosed() {

    }
}
