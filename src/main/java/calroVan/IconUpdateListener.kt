package calroVan

import android.animation.ValueAnimator

/**
 * Animation listener.
 * Updates the [CalroVan]'s icon offset and redraws the view.
 */
internal class IconUpdateListener(val view: CalroVan) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Int values, or this cast throws ClassCastException.
        view.setIconOffset(valueAnimator.animatedValue as Int)
        view.updateView()
    }
}
