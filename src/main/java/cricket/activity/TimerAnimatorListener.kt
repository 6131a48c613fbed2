package cricket.activity

import android.animation.Animator
import utils.AppUtils

/**
 * Drives polling: one request on start and another on every repeat of the timer.
 */
class TimerAnimatorListener(private val activity: CricketScoreDeatailActivity) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
        // Load the score as soon as the timer starts
        AppUtils.logDebug("timer", "onAnimationStart")
        activity.getTeamDate()
    }

    override fun onAnimationEnd(animation: Animator?) {

    }

    override fun onAnimationCancel(animation: Animator?) {
        AppUtils.logDebug("timer", "onAnimationCancel")
    }

    /**
     * With REVERSE mode this fires at each direction change, i.e. every 5000 ms.
     */
    override fun onAnimationRepeat(animation: Animator?) {
        // Reload the score on every timer cycle
        activity.getTeamDate()
    }
}
