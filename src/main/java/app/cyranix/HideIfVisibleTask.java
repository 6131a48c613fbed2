/*
 * Checks whether a text view is visible and, if so, posts a HideViewTask to the activity's UI
 * thread to make it invisible.
 */
package app.cyranix;

import android.view.View;
import android.widget.TextView;

class HideIfVisibleTask implements Runnable {

    final PlayingActivity activity;

    final TextView view;

    HideIfVisibleTask(PlayingActivity playingActivity, TextView textView) {
        this.activity = playingActivity;
        this.view = textView;
    }

    @Override
    public void run() {
        if (this.view.getVisibility() == View.VISIBLE) {
            this.activity.runOnUiThread(new HideViewTask(this));
        }
    }
}
