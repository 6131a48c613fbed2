/*
 * Handles messages posted to the chat screen's Handler by code. Three codes just close the loader,
 * code 2009 tears the chat screen down, and code 1018 is copied onto the game screen's static
 * Handler. It shares the screen's loader and both activities' static Handler fields.
 */
package app.cyranix;

import android.os.Handler;
import android.os.Message;

import com.application.onead.R;

class ChatMessageHandler implements Handler.Callback {

    private final ChatScreen screen;

    ChatMessageHandler(ChatScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Codes 1060, 2010 and 2005 only dismiss the loader. Any code not listed here is ignored.
        if (msg.what == 1060) {
            screen.loader.dismiss();
        } else if (msg.what == 2010) {
            screen.loader.dismiss();
        } else if (msg.what == 2005) {
            screen.loader.dismiss();
        } else if (msg.what == 2009) {
            // Queued callbacks are dropped before the static field is nulled, so nothing already
            // posted runs against the finishing screen.
            if (ChatScreen.handler != null) {
                ChatScreen.handler.removeCallbacksAndMessages(null);
            }
            ChatScreen.handler = null;
            screen.loader.dismiss();
            screen.finish();
            screen.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
        } else if (msg.what == 1018) {

            // Forward this message to the game screen
            if (PlayingActivity.handler != null) {
                // A new Message is built because the one being dispatched is still in use by this
                // Handler and cannot be queued again. Only what, obj, arg1 and arg2 are copied
                // across.
                Message _msg = new Message();
                _msg.what = msg.what;
                _msg.obj = msg.obj;
                _msg.arg1 = msg.arg1;
                _msg.arg2 = msg.arg2;
                PlayingActivity.handler.sendMessage(_msg);
            }

        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
