package calroVan

import android.animation.ValueAnimator

/**
 * Animation listener.
 * Updates the [CalroVan]'s thumb x offset and redraws the view.
 */
internal class OffsetUpdateListener(val view: CalroVan) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast needs an Int animator; other value types throw ClassCastException.
        view.thumbX = valueAnimator.animatedValue as Int
        view.updateView()
    }
}
