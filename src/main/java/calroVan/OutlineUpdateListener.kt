package calroVan

import android.animation.ValueAnimator
import android.os.Build

/**
 * Animation listener.
 * Updates the [CalroVan]'s outline radius and redraws the view.
 */
internal class OutlineUpdateListener(val view: CalroVan) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        view.outlineVisible = false
        view.outlineRadius = valueAnimator.animatedValue as Int

        // invalidateOutline exists only from API 21, so older devices skip the outline refresh and
        // only redraw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.invalidateOutline()
        }

        view.updateView()
    }
}
