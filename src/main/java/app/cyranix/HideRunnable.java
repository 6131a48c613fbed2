/*
 * Hides the playing screen's avatar frame; INVISIBLE keeps the frame's layout space, unlike GONE.
 */
package app.cyranix;

import android.view.View;

class HideRunnable implements Runnable {
    final PlayingActivity activity;

    HideRunnable(PlayingActivity owner) {
        activity = owner;
    }

    @Override
    public void run() {
        this.activity.avatarFrame.setVisibility(View.INVISIBLE);
    }
}
