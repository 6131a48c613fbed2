/*
 * Shows the score screen on the handler's activity with the string captured when this runnable was
 * built.
 */
package app.cyranix;

class PlayingMessageSendRunnable implements Runnable{

    final PlayingMessageHandler owner;
    final String message;
    PlayingMessageSendRunnable(PlayingMessageHandler owner, String message){this.owner=owner; this.message=message;}
    @Override
    public void run() {
        owner.activity.showScoreScreen(message);
    }
}
