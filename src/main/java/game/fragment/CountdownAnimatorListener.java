/*
 * Drives the lock-screen tournament countdown. The fragment's animator repeats once a second, and
 * each repeat takes one second off the fragment's remainingSeconds and refreshes the "ends in"
 * text. When the formatted time reaches 0:00, it stops the animator and asks the fragment to load
 * the next tournament for the same game.
 */
package game.fragment;

import android.animation.Animator;

import com.application.onead.R;

import app.base.BaseActivity;

import utils.AppUtils;

class CountdownAnimatorListener implements Animator.AnimatorListener {
    final LockScreenOneADGamingFragment fragment;

    CountdownAnimatorListener(LockScreenOneADGamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppUtils.logDebug("onAnimationEnd", "onAnimationEnd");
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        AppUtils.logDebug("onAnimationCancel", "onAnimationCancel");
    }

    /**
     * Each repeat is one elapsed second, because startCountdown sets a 1000 ms duration with
     * infinite repeats. Example: remainingSeconds 2 becomes 1 and shows 0:01; the next repeat
     * makes it 0 and takes the reload path.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
        if (fragment.getActivity() == null) {
            return;
        }

        fragment.remainingSeconds--;

        if (AppUtils.formatMinutesSeconds(fragment.remainingSeconds * 1000).equals("0:00")) {
            if (fragment.countdownAnimator != null) {
                fragment.countdownAnimator.cancel();
                fragment.countdownAnimator.end();
                // Clearing the field lets startCountdown build a fresh animator for the next
                // tournament, since it does nothing while one exists.
                fragment.countdownAnimator = null;
            }
            //Load new tournament when current tournament ends
            if (fragment.getActivity() != null) {
                if (fragment.getActivity() != null && ((BaseActivity) fragment.getActivity()).isNetworkAvailable()) {
                    fragment.loadTournament(AppUtils.parseIntSafe(fragment.gameId));
                }
            }
        } else {
            if (fragment.remainingText != null && fragment.getActivity() != null) {
                fragment.remainingText.setText(fragment.getString(R.string.ends_in) + " " + AppUtils.formatMinutesSeconds(fragment.remainingSeconds * 1000));
            }
        }
    }
}
