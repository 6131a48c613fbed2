/*
 * Retry task that either reconnects or shows the no-internet alert, depending on network
 * availability.
 */
package cyranix.sdk;

import android.os.Handler;

import app.cyranix.PlayingActivity;

final class ConnectionCheckRunnable implements Runnable {
    @Override
    public void run() {
        if (SocketManager.isNetworkAvailable(SocketManager.getContext())) {
            SocketManager.connectSocket(true);
            // The pending-check flag is cleared only on the reconnect path. Without network it
            // stays set.
            SocketManager.appState.checkPending = false;
        } else {
            Handler stateHandler = SocketManager.appState.gameHandler;
            Handler playingHandler = PlayingActivity.handler;
            // The reference comparison sends code 2009 only when the playing screen's handler is
            // the current game handler.
            if (stateHandler != null && stateHandler == playingHandler) {
                playingHandler.sendEmptyMessage(2009);
            }
            SocketManager.showNoInternetAlert(SocketManager.getContext());
        }
    }
}
