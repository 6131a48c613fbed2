/*
 * Counts down totalMs for the NewTournament screen in steps of intervalMs. onTick is empty, so the
 * interval has no visible effect, and the screen closes only once the full time has passed.
 */
package app.cyranix;

import android.os.CountDownTimer;

import com.application.onead.R;

// When the timer finishes, closes the screen with the transition animation.
class TournamentFinishTimer extends CountDownTimer {
    final NewTournament activity;

    TournamentFinishTimer(NewTournament newTournament, long totalMs, long intervalMs) {
        super(totalMs, intervalMs);
        this.activity = newTournament;
    }

    @Override
    public void onFinish() {
        activity.finish();
        activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // no-op
    }
}
