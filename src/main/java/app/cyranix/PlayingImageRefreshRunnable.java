/*
 * Raises the given image view, redraws the playing frame, then brings the overlay forward so it
 * stays above that view.
 */
package app.cyranix;

import android.widget.ImageView;

class PlayingImageRefreshRunnable implements Runnable{

    final PlayingActivity activity;
    final ImageView view;
    PlayingImageRefreshRunnable(PlayingActivity activity, ImageView view){this.activity=activity; this.view=view;}
    @Override
    public void run() {
        view.bringToFront();
        activity.playingFrame.invalidate();
        activity.bringOverlayToFront();
    }
}
