/*
 * UI-thread step of LoginIdleTimerTask. It drops the socket connection and shows the reconnect
 * dialog on the owner task's LoginActivity.
 */
package app.cyranix;

import cyranix.sdk.SocketManager;
import cb.cyranix.dialog.AlertBoxDialog;

class LoginReconnectDialogTask implements Runnable
{
    final LoginIdleTimerTask owner;

    LoginReconnectDialogTask(LoginIdleTimerTask owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        // The socket is dropped before asking; the dialog cannot be cancelled, so Reconnect is the
        // only way out.
        SocketManager.disconnectSocket();
        AlertBoxDialog.Builder builder = new AlertBoxDialog.Builder();
        builder.setCancelable(false);
        builder.setTitle("Anyone Home?");
        builder.setMessage("You were away for long time. Click Reconnect to get back to the game.");
        // ReconnectCallback receives this task, so it can reach the activity through owner.
        builder.setButton("Reconnect", new ReconnectCallback(this));
        builder.create(owner.activity).show();
    }
}
