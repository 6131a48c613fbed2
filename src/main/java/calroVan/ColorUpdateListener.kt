package calroVan

import android.animation.ValueAnimator

/**
 * Animation listener.
 * Updates the [CalroVan]'s background color and redraws the view.
 */
internal class ColorUpdateListener(val view: CalroVan) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Expects an Int color from an int animator; other value types fail the cast.
        view.backgroundColorValue = valueAnimator.animatedValue as Int
        view.updateView()
    }
}
