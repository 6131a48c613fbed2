package app.cyranix;

import android.view.View;

// Shows the avatar frame and then the native layout.
class ShowPlayingViewRunnable implements Runnable {
    final PlayingActivity activity;
    ShowPlayingViewRunnable(PlayingActivity activity) { this.activity = activity; }
    @Override
    public void run() {
        // The avatar frame is made visible before the native layout is shown.
        activity.startPulse(activity.avatarFrame);
        activity.avatarFrame.setVisibility(View.VISIBLE);
        activity.showTurnIndicator();
    }
}
