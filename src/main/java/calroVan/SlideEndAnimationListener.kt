package calroVan

import android.animation.Animator

/**
 * Animation listener.
 * Marks the [CalroVan]'s slide as completed when the animation ends and notifies its listeners.
 */
class SlideEndAnimationListener(val view: CalroVan) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) {
        view.onSlideToActAnimationEventListener?.onSlideStart(view, view.slideProgress)
    }

    override fun onAnimationEnd(animation: Animator) {
        // Marked completed before the listeners run, so onSlideEnd and onSlideComplete already see
        // isSlideCompleted as true.
        view.isSlideCompleted = true
        view.onSlideToActAnimationEventListener?.onSlideEnd(view)
        view.onSlideCompleteListener?.onSlideComplete(view)
    }
}
