/*
 * Runnable that reorders card views. handCards must hold at least seven views, because index 6 is
 * read.
 */
package app.cyranix;

class PlayedCardToFrontTask implements Runnable {

    final PlayingActivity activity;

    PlayedCardToFrontTask(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public void run() {
        // Raises the seventh hand card above its siblings, then redraws the card area and puts the
        // overlay back on top.
        this.activity.handCards[6].bringToFront();
        this.activity.playingFrame.invalidate();
        this.activity.bringOverlayToFront();
    }
}
