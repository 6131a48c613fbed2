/*
 * Click handler that resumes after the socket alert is closed.
 */
package cyranix.sdk;

import android.os.Message;
import android.view.View;

import app.cyranix.LoginActivity;
import app.cyranix.NewTournament;
import app.cyranix.PlayingActivity;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.SoundManager;

final class ResumeClickListener implements View.OnClickListener {
    final SoundManager helper;

    ResumeClickListener(SoundManager helper) {
        this.helper = helper;
    }

    /**
     * Plays the click, then dismisses the alert.
     */
    @Override
    public void onClick(View v) {
        helper.playButtonClick();
        AppPreferences.dismissDialog(SocketManager.alertDialog);
        // The playing screen is notified only while it is marked active. Clearing isActive first
        // means a second click does not send code 2035 again.
        if (PlayingActivity.isActive && PlayingActivity.handler != null) {
            PlayingActivity.isActive = false;
            PlayingActivity.handler.sendEmptyMessage(2035);
            // The login screen gets what 2009 with arg1 5 only together with the playing-screen
            // notice.
            if (LoginActivity.uiHandler != null) {
                Message message1 = new Message();
                message1.what = 2009;
                message1.arg1 = 5;
                LoginActivity.uiHandler.sendMessage(message1);
            }
        }
        // The tournament screen is notified on every click, with what and arg1 both 2009.
        if (NewTournament.uiHandler != null) {
            Message message = new Message();
            message.arg1 = 2009;
            message.what = 2009;
            NewTournament.uiHandler.sendMessage(message);
        }
    }
}
