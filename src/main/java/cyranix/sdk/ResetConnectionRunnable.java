/*
 * UI-thread task that gives up on reconnecting after too many drops.
 */
package cyranix.sdk;

final class ResetConnectionRunnable implements Runnable {
        final DisconnectListener owner;

        ResetConnectionRunnable(DisconnectListener listener) {
            this.owner = listener;
        }

        /**
         * Clearing isSocketActive stops the next connect from rejoining the game.
         * onSocketDisconnect(true) runs last, after the timer and counter are reset.
         */
        @Override
        public void run() {
            SocketManager.resetIdleTimer();
            SocketManager.unusedCounter = 0;
            SocketManager.isSocketActive = false;
            SocketManager.onSocketDisconnect(true);
        }
    }
