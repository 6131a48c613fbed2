/*
 * Closes the game screen's back menu: disables and hides its frame, plays the slide animation on
 * it, then turns the game actions back on.
 */
package app.cyranix;

import android.view.View;

class PlayingButtonClickListener implements View.OnClickListener {
    private final PlayingActivity activity;

    PlayingButtonClickListener(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Disabling the frame first means it takes no further clicks while it animates out.
        activity.backMenuFrame.setEnabled(false);
        activity.backMenuFrame.setVisibility(View.GONE);
        activity.backMenuFrame.startAnimation(activity.slideInLeftAnim);
        activity.setActionsEnabled(true);
    }
}
