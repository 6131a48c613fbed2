/*
 * When the reset animation ends, the view is re-enabled and reset, and then both listeners are
 * told. Repeat and cancel are ignored, so a cancelled reset still reaches onAnimationEnd.
 */
package calroVan

import android.animation.Animator

/**
 * Animation listener.
 * Re-enables and resets the [CalroVan] when the animation ends.
 */
class SlideResetAnimationListener(val view: CalroVan) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) {
        view.onSlideToActAnimationEventListener?.onResetStart(view)
    }

    override fun onAnimationEnd(animation: Animator) {
        view.isEnabled = true
        view.resetViews()
        // The listeners run after resetViews, so they see the view already enabled and reset.
        view.onSlideToActAnimationEventListener?.onResetEnd(view)
        view.onSlideResetListener?.onSlideReset(view)
    }
}
