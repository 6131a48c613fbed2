/*
 * Exit tap handler for the dashboard: plays the click sound and dismisses timeoutDialog, then
 * hands code 2009 to the dashboard's handler.
 */
package app.cyranix;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cb.cyranix.utils.AppPreferences;

class DashBoardExitClickListener implements View.OnClickListener {

    final DashBoard dashBoard;

    DashBoardExitClickListener(DashBoard dashBoard) {
        this.dashBoard = dashBoard;
    }

    @Override
    public void onClick(View view) {
        this.dashBoard.adController.playButtonClick();
        AppPreferences.dismissDialog(this.dashBoard.timeoutDialog);
        Message message = new Message();
        message.what = 2009;
        // DashBoard.handler is static and may be null; in that case the dashboard is finished here
        // instead of through the message.
        Handler handler = DashBoard.handler;
        if (handler != null) {
            handler.sendMessage(message);
        } else {
            this.dashBoard.finish();
        }
    }
}
