/*
 * Handles a server error payload on the UI thread, by error code.
 */
package cyranix.sdk;

import android.os.Message;

import app.cyranix.LoginActivity;
import app.cyranix.NewTournament;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;

import org.json.JSONObject;

final class ErrorMessageRunnable implements Runnable {
    final String json;

    ErrorMessageRunnable(String json) {
        this.json = json;
    }

    @Override
    public void run() {
        // The JSON is parsed again on each lookup. msg and title are required even for codes that
        // do not use them, so a payload missing either throws, is printed, and nothing is shown.
        try {
            String msg = new JSONObject(json).getString("msg");
            String title = new JSONObject(json).getString("title");
            // Without errcode the code stays -1 and falls through to the generic alert. For
            // example, {"msg":"m","title":"t"} shows an alert with code -1.
            int code = -1;
            if (new JSONObject(json).has("errcode")) {
                code = new JSONObject(json).getInt("errcode");
            }
            if (code == 1001) {
                AppLog.error("CONNECTION:", "ERROR: LOST GROUP: " + AppPreferences.getLostGroup());
                // The raw JSON is forwarded to the tournament screen as code 2048 unless the lost
                // group equals 3.
                if (AppPreferences.getLostGroup() != 3) {
                    if (NewTournament.uiHandler != null) {
                        Message mes = new Message();
                        mes.what = 2048;
                        mes.obj = json;
                        NewTournament.uiHandler.sendMessage(mes);
                    }
                }
            } else if (code == 1111) {
                // Code 1111 finishes any current activity except the login screen, then sends the
                // login handler code 2061.
                if (!(SocketManager.activity instanceof LoginActivity)) {
                    SocketManager.activity.finish();
                }
                if (LoginActivity.uiHandler != null) {
                    LoginActivity.uiHandler.sendEmptyMessage(2061);
                }
            } else {
                SocketManager.showAlertDialog(code, msg, title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
