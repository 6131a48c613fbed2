/*
 * Receives foreground and background callbacks from AppForegroundObserver. It logs each one at
 * error level and records the state in the activity's isNetworkConnected flag.
 */
package app.cyranix;

import cb.cyranix.utils.AppForegroundObserver;
import cb.cyranix.utils.AppLog;

class PlayingForegroundListener implements AppForegroundObserver.ForegroundCallback {

    final PlayingActivity activity;

    PlayingForegroundListener(final PlayingActivity playingActivity) {
        activity = playingActivity;
    }

    @Override
    public void onForeground() {
        AppLog.error("PLAYING", "Forground");
        // Coming to the foreground sets the flag to false, and onBackground sets it to true.
        activity.isNetworkConnected = false;
    }

    @Override
    public void onBackground() {
        AppLog.error("PLAYING", "Background");
        activity.isNetworkConnected = true;
    }
}
