package app.cyranix;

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
        // The view is checked here but hidden later on the UI thread, so it may have changed in
        // between.
        if (this.view.getVisibility() == 0) {
            this.activity.runOnUiThread(new HideViewTask(this));
        }
    }
}
