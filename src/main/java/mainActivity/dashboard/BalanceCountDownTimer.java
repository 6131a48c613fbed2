/*
 * Shows the time left on the balance header as a live hh:mm:ss countdown and hides the timer row
 * when it reaches zero; like any CountDownTimer it does nothing until start() is called.
 */
package mainActivity.dashboard;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Locale;

import mainActivity.dashboard.holder.BalanceHeaderHolder;

/**
 * Counts the balance header timer down as hh:mm:ss and hides it when done.
 */
class BalanceCountDownTimer extends CountDownTimer {
    final DashboardAdapter host;
    final BalanceHeaderHolder holder;

    BalanceCountDownTimer(DashboardAdapter host, long millisInFuture, long countDownInterval, BalanceHeaderHolder holder) {
        super(millisInFuture, countDownInterval);
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        // Whole seconds are split into hours, minutes and seconds: 3725000 ms gives 3725 s and
        // shows 01:02:05. Hours do not wrap at 24, and Locale.US keeps the digits ASCII.
        holder.timerText.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        holder.timerLayout.setVisibility(View.GONE);
    }
}
