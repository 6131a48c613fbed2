/*
 * A Runnable whose run opens the socket through SocketManager, passing false.
 */
package app.cyranix;

import cyranix.sdk.SocketManager;

// Calls SocketManager.connectSocket(false).
class LoginDelayedRunnable implements Runnable {
    final LoginActivity activity;
    LoginDelayedRunnable(LoginActivity a) { this.activity = a; }
    @Override
    public void run() { SocketManager.connectSocket(false); }
}
