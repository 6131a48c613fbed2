/*
 * Opens the maintenance screen from SocketManager's current activity.
 */
package cyranix.sdk;

import android.content.Intent;

import app.cyranix.Maintenance;

import com.application.onead.R;

final class MaintenanceRunnable implements Runnable {
    final int data;

    MaintenanceRunnable(int data) {
        this.data = data;
    }

    /**
     * Passes the int under the key "DATA". overridePendingTransition is called right after
     * startActivity so the custom animation applies to this transition.
     */
    @Override
    public void run() {
        Intent mainIntent = new Intent(SocketManager.activity, Maintenance.class);
        mainIntent.putExtra("DATA", data);
        SocketManager.activity.startActivity(mainIntent);
        SocketManager.activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
    }
}
