/*
 * UI-thread task that shows the reconnecting dialog after an unplanned disconnect.
 */
package cyranix.sdk;

import cb.cyranix.utils.LoadingDialog;

class ReconnectAfterDisconnectRunnable implements Runnable {
        final DisconnectEventListener owner;

        ReconnectAfterDisconnectRunnable(DisconnectEventListener listener) {
            this.owner = listener;
        }

        @Override
        public void run() {
            // Setting isSocketActive makes the next connect event rejoin the game in
            // ConnectedListener.
            SocketManager.isSocketActive = true;
            // An already showing dialog is kept, so repeated disconnects do not stack dialogs. A
            // missing or hidden one is replaced with a new LoadingDialog built from the previous
            // one.
            if (SocketManager.idleTimer != null) {
                if (!SocketManager.idleTimer.isShowing()) {
                    SocketManager.idleTimer = new LoadingDialog(SocketManager.activity, SocketManager.idleTimer);
                    SocketManager.idleTimer.setMessage("Reconnecting...");

                    SocketManager.idleTimer.show();
                }

            } else {
                SocketManager.idleTimer = new LoadingDialog(SocketManager.activity, SocketManager.idleTimer);
                SocketManager.idleTimer.setMessage("Reconnecting...");
                SocketManager.idleTimer.show();
            }
        }
    }
