/*
 * On the UI thread, raises centerCardImage above its siblings, makes it visible and starts
 * leftSlideAnimation on it. It then calls bringOverlayToFront so that the overlay ends up above
 * the card.
 */
package app.cyranix;

import android.view.View;

class ShowPanelRunnable implements Runnable {

    final ShowPanelTask task;

    ShowPanelRunnable(final ShowPanelTask showPanelTask) {
        task = showPanelTask;
    }

    @Override
    public void run() {

        task.activity.centerCardImage.bringToFront();
        // Redraws mainFrame so the new stacking order shows up.
        task.activity.mainFrame.invalidate();

        task.activity.centerCardImage.setVisibility(View.VISIBLE);
        task.activity.centerCardImage.startAnimation(task.activity.leftSlideAnimation);

        task.activity.bringOverlayToFront();
    }
}
