/*
 * Static helpers that read a color and a dimension from resources for a given context.
 */
package lockScreen.threeDLock.patternlock;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class PatternResources {
    
    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * getDimension returns a float pixel value already scaled by the display metrics, so callers
     * that need whole pixels must round it.
     */
    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
}
