/*
 * Handles two messages for the tournament winner screen: 1018 dismisses the helper, forwards only
 * what and obj to the login screen's handler when one exists, then closes the screen; 2023
 * dismisses the helper and passes the new tournament data string to setTUD.
 */
package app.cyranix;

import android.os.Handler;
import android.os.Message;

import com.application.onead.R;

class TournamentWinnerHandler implements Handler.Callback{

    final NewTournamentWinner winner;
    TournamentWinnerHandler(NewTournamentWinner winner){

        this.winner = winner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1018: {
                winner.helper.dismiss();
                    Message m = new Message();
                    m.what = msg.what;
                    m.obj = msg.obj;

                    if (LoginActivity.uiHandler != null) {
                        LoginActivity.uiHandler.sendMessage(m);
                    }
                winner.finish();
                winner.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                break;
            }
            case 2023: {
                winner.helper.dismiss();
                winner.setTUD(msg.obj.toString());
                break;
            }
        }
        return false;
    }
}
