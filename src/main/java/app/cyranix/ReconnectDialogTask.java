/*
 * Posted to the UI thread by IdleTimerTask once the idle limit passes. It disconnects the socket
 * first, then builds and shows a non-cancelable alert whose Reconnect button hands off to
 * ReconnectClickListener.
 */
package app.cyranix;

import cb.cyranix.dialog.AlertBoxDialog;
import cyranix.sdk.SocketManager;

class ReconnectDialogTask implements Runnable {

    final IdleTimerTask idleTask;

    ReconnectDialogTask(IdleTimerTask idleTimerTask) {
        this.idleTask = idleTimerTask;
    }

    @Override
    public void run() {
        SocketManager.disconnectSocket();
        AlertBoxDialog.Builder builder = new AlertBoxDialog.Builder();
        builder.setCancelable(false);
        builder.setTitle("Anyone Home?");
        builder.setMessage("You were away for long time. Click Reconnect to get back to the game.");
        builder.setButton("Reconnect", new ReconnectClickListener(this));
        builder.create(this.idleTask.dashBoard).show();
    }
}
