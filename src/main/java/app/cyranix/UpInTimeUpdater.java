/*
 * MaintenanceCountdownTask posts this on each tick; it reads remainingSeconds from that task's
 * Maintenance activity and writes to the static countdownView.
 */
package app.cyranix;

import com.application.onead.R;

// Formats the remaining seconds as mm:ss and shows them in the maintenance countdown text.
class UpInTimeUpdater implements Runnable {
    final MaintenanceCountdownTask task;

    UpInTimeUpdater(MaintenanceCountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        int remaining = task.activity.remainingSeconds;
        int minutes = remaining / 60;
        int seconds = remaining % 60;
        // For example, 125 seconds gives 2 minutes and 5 seconds, shown as 02:05.
        String formatted = String.format("%02d:%02d", new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)});
        String template = task.activity.getResources().getString(R.string.up_in_time);
        // The ## marker in the up_in_time string is replaced with the mm:ss text.
        Maintenance.countdownView.setText(template.replace("##", formatted));
    }
}
