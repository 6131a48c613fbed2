package ads.video.view;

import android.content.Context;
import android.os.CountDownTimer;

// Count down the time until the complete time of the ad
public final class CountdownView extends CountdownProgressBar {

    /** Operate on every tick */
    private CountdownListener listener;
    /** Time count down until ad display complete */
    private TickTimer timer;

    public CountdownView(final Context context) {
        super(context);
    }

    // Reset countdown listener to NoOp
    private void reset() {
        timer = null;
        // The listener is never null after reset, so finish and onTick need no null checks.
        listener = new NoOpCountdownListener(this);
    }

    // Cancel the current timer will reset listener to NoOp
    public final void cancel() {
        // The timer is taken before reset clears the field, so the running one can still be
        // cancelled.
        CountDownTimer counter = timer;
        reset();
        // If counter is still present cancel it
        if (counter != null) {
            counter.cancel();
        }
    }

    // Start counting down to the specified period updating every tick to its callback listener
    public final void start(final long millis, final CountdownListener tick) {
        // Change listener to receive update push notifications
        listener = tick;

        // Finish immediately if the duration is smaller than a tick
        if (millis < 50) {
            finish(); // Forces countdown to finish
        } else {
            timer = new TickTimer(millis);
            timer.start();
        }
    }

    // Notify listener and release resource
    final void finish() {
        // The listener is notified before reset swaps it for the no-op one.
        listener.onFinish();
        reset();
    }

    /** Countdown to called interval length until a call to onFinish is made */
    final class TickTimer extends CountDownTimer {

        long totalMillis;

        private TickTimer(final long millisInFuture) {
            // Ticks every 50ms, matching the threshold checked in start.
            super(millisInFuture, 50);
            totalMillis = millisInFuture;
        }

        // Handle ticks
        @Override
        public final void onFinish() {
            finish();
        }

        @Override
        public final void onTick(final long millisUntilFinished) {
            // Progress is in msec and matches the setMax(durationMillis) scale set by VideoAdView.
            int millis = (int) millisUntilFinished;
            // Update progress bar to match current time
            setProgress(millis);
            // Rounds up to whole seconds, for example 1 to 1000ms shows 1 and 1001ms shows 2; it
            // reaches 0 only when millis is 0.
            int seconds = (millis - 1) / 1000 + 1;
            setText(String.valueOf(seconds));
            listener.onTick(seconds);
        }
    }


}
