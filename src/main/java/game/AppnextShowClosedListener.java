/*
 * Passes the Appnext closed callback on to skipInterstitial, and holds only the game details.
 */
package game;

import com.appnext.core.callbacks.OnAdClosed;

/**
 * A shown Appnext interstitial was closed: the game goes on.
 */
class AppnextShowClosedListener implements OnAdClosed {
    final GameActivityDetails details;

    AppnextShowClosedListener(GameActivityDetails details) {
        this.details = details;
    }

    @Override
    public void onAdClosed() {
        details.skipInterstitial();
    }
}
