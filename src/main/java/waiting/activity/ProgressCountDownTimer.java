/*
 * Raises the waiting screen's progress by 5 on each tick and shows it on the bar; the end of the
 * countdown does nothing further.
 */
package waiting.activity;

import android.os.CountDownTimer;

class ProgressCountDownTimer extends CountDownTimer {
    final Waiting activity;

    ProgressCountDownTimer(Waiting activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {

        activity.progress += 5;
        activity.progressBar.setProgress(activity.progress);

    }

    @Override
    public void onFinish() {

    }
}
