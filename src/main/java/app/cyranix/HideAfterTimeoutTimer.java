/*
 * Countdown that does nothing per tick and, on finish, hides the overlay and re-enables actions,
 * but only when the overlay is still visible, so an overlay hidden earlier leaves the action state
 * untouched.
 */
package app.cyranix;

import android.os.CountDownTimer;
import android.view.View;

class HideAfterTimeoutTimer extends CountDownTimer{

    final PlayingActivity activity;
    HideAfterTimeoutTimer(PlayingActivity activity, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.activity=activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

        if (activity.overlayLayout.getVisibility() == View.VISIBLE) {

            activity.overlayLayout.setVisibility(View.GONE);
            activity.setActionsEnabled(true);
        }
    }
}
