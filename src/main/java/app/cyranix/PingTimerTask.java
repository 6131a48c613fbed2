/*
 * Each dashboard timer tick increments actionCount and requests the high-score board. Once
 * actionCount exceeds AppPreferences.getPingCount(), it disconnects the socket, marks the
 * disconnect as not manual, calls SocketManager.onSocketDisconnect(true), and cancels and clears
 * the dashboard's t field.
 */
package app.cyranix;

import java.util.TimerTask;

import cyranix.sdk.EventReporter;
import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppPreferences;

class PingTimerTask extends TimerTask {

    final DashBoard dashBoard;

    PingTimerTask(DashBoard dashBoard) {
        this.dashBoard = dashBoard;
    }

    @Override
    public void run() {
        this.dashBoard.actionCount++;
        EventReporter.requestHighscoreBoard();
        if (this.dashBoard.actionCount > AppPreferences.getPingCount()) {
            SocketManager.disconnectSocket();
            AppPreferences.setIsManualDisconection(false);
            SocketManager.onSocketDisconnect(true);
            if (this.dashBoard.t != null) {
                try {
                    this.dashBoard.t.cancel();
                    this.dashBoard.t = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
