/*
 * Handler callback for ScoreScreenSolo that reacts only to code 2009. It removes every pending
 * callback and message from the static handler, sets it to null, and finishes the screen with the
 * transition animation.
 */
package app.cyranix;

import android.os.Handler;
import android.os.Message;

import com.application.onead.R;

class ScoreScreenHandlerCallback implements Handler.Callback {

    final ScoreScreenSolo screen;

    ScoreScreenHandlerCallback(ScoreScreenSolo scoreScreenSolo) {
        this.screen = scoreScreenSolo;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 2009) {
            Handler handler = ScoreScreenSolo.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            ScoreScreenSolo.handler = null;
            this.screen.finish();
            this.screen.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
        }
        // Returning false lets the Handler's own handleMessage still run.
        return false;
    }
}
