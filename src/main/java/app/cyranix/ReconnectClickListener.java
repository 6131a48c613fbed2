/*
 * Confirm action of the reconnect dialog. With a network available, it reconnects the socket and
 * clears checkPending on the dashboard's ss. Otherwise it shows the no-internet alert and leaves
 * the flag unchanged.
 */
package app.cyranix;

import cb.cyranix.dialog.OnConfirmListener;
import cyranix.sdk.SocketManager;

class ReconnectClickListener implements OnConfirmListener {

    final ReconnectDialogTask dialogTask;

    ReconnectClickListener(ReconnectDialogTask reconnectDialogTask) {
        this.dialogTask = reconnectDialogTask;
    }

    @Override
    public void onConfirm() {
        if (SocketManager.isNetworkAvailable(this.dialogTask.idleTask.dashBoard)) {
            SocketManager.connectSocket(true);
            this.dialogTask.idleTask.dashBoard.ss.checkPending = false;
            return;
        }
        SocketManager.showNoInternetAlert(this.dialogTask.idleTask.dashBoard);
    }
}
