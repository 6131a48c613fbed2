package app.ads.callback;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {

    final TimeoutController owner;

    TimeoutTask(TimeoutController controller) {
        owner = controller;
    }

    // Fires once: stops itself, then hands control back to the controller.
    public void run() {
        // Cancelling first stops any further runs if this task was scheduled repeatedly.
        cancel();
        owner.handleTimeout();
        owner.onTimeoutHandled();
    }
}
