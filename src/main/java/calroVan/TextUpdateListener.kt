package calroVan

import android.animation.ValueAnimator

/**
 * Animation listener.
 * Updates the [CalroVan]'s text alpha and redraws the view.
 */
internal class TextUpdateListener(val view: CalroVan) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Alpha arrives as an Int, so the animator must use int values.
        view.textAlpha = valueAnimator.animatedValue as Int
        view.updateView()
    }
}
