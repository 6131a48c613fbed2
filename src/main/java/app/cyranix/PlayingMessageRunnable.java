/*
 * Applies a bid update on the playing screen with the message and the two ints captured at
 * construction, which are held apart from the message's own arguments.
 */
package app.cyranix;

import android.os.Message;

class PlayingMessageRunnable implements Runnable{

    final PlayingMessageHandler runner;
    final Message message;
    final int arg1;
    final int arg2;
    PlayingMessageRunnable(PlayingMessageHandler runner, Message message, int argOne, int argTwo){this.runner=runner; this.message=message; this.arg1=argOne; this.arg2=argTwo;}
    @Override
    public void run() {
        runner.activity.applyBidUpdate(message, arg1, arg2);
    }
}
