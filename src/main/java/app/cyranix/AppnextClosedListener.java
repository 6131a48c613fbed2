/*
 * When an Appnext interstitial closes, writes a debug line and tells the playing activity through
 * notifyOneAdClosed that one ad has closed.
 */
package app.cyranix;

import com.appnext.core.callbacks.OnAdClosed;

import utils.AppUtils;

class AppnextClosedListener implements OnAdClosed {
    final PlayingActivity activity;

    AppnextClosedListener(PlayingActivity playingActivity) {
        activity = playingActivity;
    }

    @Override
    public void onAdClosed() {
        AppUtils.logDebug("***INt", "appnext add close");
        activity.notifyOneAdClosed();
    }
}
