/*
 * PlayingTimerTask runs this on the UI thread. It makes the activity's chatBox invisible while
 * keeping its layout space.
 */
package app.cyranix;

import android.view.View;

class HideViewRunnable implements Runnable {

    final PlayingTimerTask task;

    HideViewRunnable(final PlayingTimerTask timerTask) {
        task = timerTask;
    }

    @Override
    public void run() {
        task.activity.chatBox.setVisibility(View.INVISIBLE);
    }
}
