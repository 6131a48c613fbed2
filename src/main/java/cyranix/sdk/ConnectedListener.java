/*
 * Socket.IO connect listener that resets reconnection state and decides what to send after a
 * connection comes up.
 */
package cyranix.sdk;

import android.os.Handler;

import app.cyranix.LoginActivity;
import cb.cyranix.utils.AppPreferences;

final class ConnectedListener implements io.socket.emitter.Emitter.Listener {
    /**
     * Runs on the Socket.IO event thread. It sends messages through handlers and does not touch
     * views directly.
     */
    @Override
    public void call(Object... args) {
        AppPreferences.debugMode = true;
        AppPreferences.setIsManualDisconection(false);
        // Zeroing the counter restarts DisconnectListener's attempt count after each successful
        // connect.
        SocketManager.unusedCounter = 0;
        // isSocketActive is read here before the branch below can clear it, so the login screen
        // gets code 2001 whenever a reconnect was in progress.
        if (LoginActivity.uiHandler != null && SocketManager.isSocketActive) {
            LoginActivity.uiHandler.sendEmptyMessage(2001);
        }
        // With no sign-up received and a live login handler, the profile is sent only if the
        // waiting flag is set, and the idle timer is reset.
        if (!AppPreferences.isSignUpReceived() && LoginActivity.uiHandler != null) {
            if (AppPreferences.isWaitingForSp()) {
                EventReporter.sendUserProfile(true);
            }
            SocketManager.resetIdleTimer();

        } else if (!AppPreferences.isSignUpReceived() && LoginActivity.uiHandler != null && AppPreferences.isWaitingForSp()) {
            SocketManager.resetIdleTimer();
            Handler loginHandler = LoginActivity.uiHandler;
            if (loginHandler != null) {
                loginHandler.sendEmptyMessage(2081);
            }
            EventReporter.sendUserProfile(true);
        } else if (SocketManager.isSocketActive) {
            EventReporter.joinGame();
            SocketManager.isSocketActive = false;
        }
        // The game handler is told about the connection on every connect, whichever branch ran.
        SocketManager.sendToGameHandler(2001, "Socket Connected");
    }
}
