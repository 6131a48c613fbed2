/*
 * Dialog confirm callback that retries the socket connection.
 */
package cyranix.sdk;

import android.content.Context;

import cb.cyranix.dialog.OnConfirmListener;

final class ContextConfirmListener implements OnConfirmListener {
    final Context context;

    ContextConfirmListener(Context context) {
        this.context = context;
    }

    /**
     * Reconnects if the network is available. Otherwise it shows the no-internet alert again with
     * the same context.
     */
    @Override
    public void onConfirm() {
        if (SocketManager.isNetworkAvailable(context)) {
            SocketManager.connectSocket(true);
        } else {
            SocketManager.showNoInternetAlert(context);
        }
    }
}
