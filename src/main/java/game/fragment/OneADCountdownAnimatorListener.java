/*
 * Counts the fragment's remainingSeconds down by one on each animator repeat and shows the time
 * left in remainingText. At zero it cancels and drops the fragment's countdownAnimator and, if the
 * network is reported available, loads the tournament for the parsed gameId.
 */
package game.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.application.onead.R;

import app.base.BaseActivity;
import utils.AppUtils;

/**
 * Runs the games hub countdown: each repeat of the one-second animator is one elapsed second; at
 * the end the game's next tournament is loaded.
 */
class OneADCountdownAnimatorListener extends AnimatorListenerAdapter {
    final OneADGamingAllTournamentFragment fragment;

    OneADCountdownAnimatorListener(OneADGamingAllTournamentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Repeats can still arrive after the fragment has left its activity. Without an activity,
        // neither getString nor the network check can run, so the tick is skipped and the count is
        // not decremented.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.remainingSeconds--;
        // Using <= 0 rather than == 0 also stops a count that started at zero or below.
        if (fragment.remainingSeconds <= 0) {
            if (fragment.countdownAnimator != null) {
                fragment.countdownAnimator.cancel();
                fragment.countdownAnimator = null;
            }
            // The cast requires the host activity to be a BaseActivity. Without network the
            // countdown simply ends; nothing here retries the load.
            if (((BaseActivity) fragment.getActivity()).isNetworkAvailable()) {
                fragment.loadTournament(AppUtils.parseIntSafe(fragment.gameId));
            }
        } else {
            // The value is passed in milliseconds: with 90 seconds left, 90000 goes to
            // formatMinutesSeconds.
            fragment.remainingText.setText(fragment.getString(R.string.ends_in) + " " + AppUtils.formatMinutesSeconds(fragment.remainingSeconds * 1000));
        }
    }
}
