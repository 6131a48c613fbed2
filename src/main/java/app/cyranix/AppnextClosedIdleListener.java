/*
 * Appnext closed-ad callback that holds the playing activity but takes no action when the ad
 * closes.
 */
package app.cyranix;

import com.appnext.core.callbacks.OnAdClosed;

class AppnextClosedIdleListener implements OnAdClosed {
    final PlayingActivity activity;

    AppnextClosedIdleListener(PlayingActivity playingActivity) {
        activity = playingActivity;
    }

    @Override
    public void onAdClosed() {
    }
}
