/*
 * Sends each click on a view it is set on to the playing activity's onCardClicked, passing the
 * clicked view.
 */
package app.cyranix;

import android.view.View;

class PlayingViewClickListener implements View.OnClickListener {
    final PlayingActivity activity;

    PlayingViewClickListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    public void onClick(View v) {
        this.activity.onCardClicked(v);
    }
}
