/*
 * Delayed step of the 1064 branch. It calls joinTableWithIndex with the pendingMessage and
 * connectionRetries the handler saved, then clears them and exitConfirmed so a later 1064 starts
 * from empty values.
 */
package app.cyranix;

import cyranix.sdk.EventReporter;

class ResetPlayingStateTask implements Runnable {

    final PlayingMessageHandler handler;

    ResetPlayingStateTask(PlayingMessageHandler playingMessageHandler) {
        this.handler = playingMessageHandler;
    }

    @Override
    public void run() {
        EventReporter.joinTableWithIndex(this.handler.activity.pendingMessage, "", this.handler.activity.connectionRetries);
        PlayingActivity playingActivity = this.handler.activity;
        playingActivity.exitConfirmed = false;
        playingActivity.pendingMessage = "";
        playingActivity.connectionRetries = 0;
    }
}
