/*
 * Appnext opened-ad callback that keeps the playing activity but does nothing when an ad opens.
 */
package app.cyranix;

import com.appnext.core.callbacks.OnAdOpened;

class AppnextOpenedListener implements OnAdOpened {
    final PlayingActivity activity;

    AppnextOpenedListener(PlayingActivity playingActivity) {
        activity = playingActivity;
    }

    @Override
    public void adOpened() {
    }
}
