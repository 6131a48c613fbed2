/*
 * An accepted tap plays the click, stamps the time, hides the overlay, re-enables actions and
 * reports the bid under the current trump name.
 */
package app.cyranix;

import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import cyranix.sdk.EventReporter;

/**
 * Bid button handler. Taps within 1000 ms of the last accepted tap are ignored, which stops double
 * bids.
 */
class BidClickListener implements View.OnClickListener {
    final PlayingActivity activity;

    BidClickListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    public void onClick(View v) {
        // Example: with the last accepted tap at 5000 ms, a tap at 5600 gives 600 and is ignored,
        // and a tap at 6000 gives exactly 1000 and is accepted. Ignored taps leave lastTapTime
        // alone, so rapid tapping cannot keep pushing the window forward.
        if (SystemClock.elapsedRealtime() - this.activity.lastTapTime >= 1000) {
            this.activity.gameController.playButtonClick();
            this.activity.lastTapTime = SystemClock.elapsedRealtime();
            Button button = (Button) v;
            this.activity.overlayLayout.setVisibility(View.GONE);
            this.activity.setActionsEnabled(true);
            // The button's tag holds the bid value. A button with a null tag throws here.
            EventReporter.reportTableBid(this.activity.currentTrumpName, button.getTag().toString());
        }
    }
}
