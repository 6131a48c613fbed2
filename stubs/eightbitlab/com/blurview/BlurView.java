// Stand-in for eightbitlab.com.blurview.BlurView (BlurView library, not on Maven Central): a frame
// that would show the blurred content behind it. This one draws its children over the frame-clear
// drawable and a translucent veil, without blurring.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, while the library starts blurring the root view's content drawn behind
     * this view.
     */
    public BlurView setupWith(ViewGroup rootView) {
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        if (drawable != null) {
            setBackground(drawable.getConstantState() != null ? drawable.getConstantState().newDrawable() : drawable);
        }
        return this;
    }

    public BlurView setBlurAlgorithm(BlurAlgorithm algorithm) {
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        // The veil grows paler with the radius: 20 gives about a third.
        setForeground(new ColorDrawable(Color.argb((int) Math.min(255, radius * 4), 255, 255, 255)));
        return this;
    }

    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }
}
