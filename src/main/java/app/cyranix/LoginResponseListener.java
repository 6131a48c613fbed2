/*
 * Forwards the raw string response of the network request to LoginActivity's static uiHandler as
 * message 2011, which LoginMessageHandler unpacks as the server config.
 */
package app.cyranix;

import android.os.Message;

import cb.cyranix.utils.AppLog;

/** Wraps the network response into a message (what = 2011) for LoginActivity's handler. */
class LoginResponseListener implements com.androidnetworking.interfaces.StringRequestListener {
    final LoginActivity activity;

    LoginResponseListener(LoginActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(String response) {
        AppLog.error("LOGIN", "Response >> " + response);
        // If uiHandler is null, the response is dropped.
        if (LoginActivity.uiHandler != null) {
            Message msg = new Message();
            msg.obj = response;
            msg.what = 2011;
            LoginActivity.uiHandler.sendMessage(msg);
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError error) {
        // Errors are only printed, so no 2011 message is sent.
        error.printStackTrace();
    }
}
