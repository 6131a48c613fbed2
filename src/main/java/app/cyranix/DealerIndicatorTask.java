/*
 * Marks which seat holds the dealer. It sets the dealer drawable on four avatar views, then shows
 * only the view that matches the given seat number and hides the other three.
 */
package app.cyranix;

import android.view.View;

import com.application.onead.R;

class DealerIndicatorTask implements Runnable {

    final PlayingActivity activity;

    /**
     * Seat number compared against the activity's leftSeat2, topSeat2, rightSeat and mySeat
     * fields, in that order, so the first match wins.
     */
    final int dealerSeat;

    DealerIndicatorTask(PlayingActivity playingActivity, int i) {
        this.activity = playingActivity;
        this.dealerSeat = i;
    }

    @Override
    public void run() {
        // All four views get the same background first, so only visibility decides which marker is
        // seen.
        this.activity.avatarImage3.setBackgroundResource(R.drawable.ic_dealer);
        this.activity.avatarLeft2.setBackgroundResource(R.drawable.ic_dealer);
        this.activity.avatarImage2.setBackgroundResource(R.drawable.ic_dealer);
        this.activity.avatarTop2.setBackgroundResource(R.drawable.ic_dealer);
        // Mapping: leftSeat2 shows avatarImage3, topSeat2 shows avatarLeft2, rightSeat shows
        // avatarImage2 and mySeat shows avatarTop2. If no seat matches, no visibility changes, so
        // a marker shown by an earlier run stays as it was.
        if (this.dealerSeat == this.activity.leftSeat2) {
            this.activity.avatarImage3.setVisibility(View.VISIBLE);
            this.activity.avatarImage3.bringToFront();
            this.activity.avatarLeft2.setVisibility(View.INVISIBLE);
            this.activity.avatarImage2.setVisibility(View.INVISIBLE);
            this.activity.avatarTop2.setVisibility(View.INVISIBLE);
        } else if (this.dealerSeat == this.activity.topSeat2) {
            this.activity.avatarImage3.setVisibility(View.INVISIBLE);
            this.activity.avatarLeft2.setVisibility(View.VISIBLE);
            this.activity.avatarLeft2.bringToFront();
            this.activity.avatarImage2.setVisibility(View.INVISIBLE);
            this.activity.avatarTop2.setVisibility(View.INVISIBLE);
        } else if (this.dealerSeat == this.activity.rightSeat) {
            this.activity.avatarImage3.setVisibility(View.INVISIBLE);
            this.activity.avatarLeft2.setVisibility(View.INVISIBLE);
            this.activity.avatarImage2.setVisibility(View.VISIBLE);
            this.activity.avatarImage2.bringToFront();
            this.activity.avatarTop2.setVisibility(View.INVISIBLE);
        } else if (this.dealerSeat == this.activity.mySeat) {
            this.activity.avatarImage3.setVisibility(View.INVISIBLE);
            this.activity.avatarLeft2.setVisibility(View.INVISIBLE);
            this.activity.avatarImage2.setVisibility(View.INVISIBLE);
            this.activity.avatarTop2.setVisibility(View.VISIBLE);
            this.activity.avatarTop2.bringToFront();
        }
    }
}
