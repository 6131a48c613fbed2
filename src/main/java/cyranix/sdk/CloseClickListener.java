/*
 * Click handler that closes the socket alert.
 */
package cyranix.sdk;

import android.os.Message;
import android.view.View;

import app.cyranix.NewTournament;
import app.cyranix.PlayingActivity;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.SoundManager;

final class CloseClickListener implements View.OnClickListener {
    final SoundManager helper;

    CloseClickListener(SoundManager helper) {
        this.helper = helper;
    }

    /**
     * Dismisses SocketManager's alert, plays the click, and then notifies whichever screens have a
     * live handler. It clears PlayingActivity.isActive and sends it code 2035 whether or not it
     * was active. NewTournament gets a message with what and arg1 both 2009.
     */
    @Override
    public void onClick(View v) {
        AppPreferences.dismissDialog(SocketManager.alertDialog);
        helper.playButtonClick();
        if (PlayingActivity.handler != null) {
            PlayingActivity.isActive = false;
            PlayingActivity.handler.sendEmptyMessage(2035);
        }
        if (NewTournament.uiHandler != null) {
            Message message = new Message();
            message.arg1 = 2009;
            message.what = 2009;
            NewTournament.uiHandler.sendMessage(message);
        }
    }
}
