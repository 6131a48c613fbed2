/*
 * The first getPoetSenOne loads the font from the assets of the activity in activityReference and
 * keeps it in a static field; later calls return it without reading the reference.
 */
package cb.cyranix.utils;

import android.app.Activity;
import android.graphics.Typeface;

import java.lang.ref.WeakReference;

/**
 * Gives the game's font (assets/poetsen_one_regular.ttf), loaded once from the assets of the
 * activity handed in last.
 */
public class FontProvider {

    private static WeakReference<? extends Activity> activityReference;
    private static Typeface poetSenOne;

    public static void init(WeakReference<? extends Activity> reference) {
        activityReference = reference;
    }

    public static void setActivityReference(WeakReference<? extends Activity> reference) {
        activityReference = reference;
    }

    public static Typeface getPoetSenOne() {
        if (poetSenOne == null) {
            // Needs init or setActivityReference beforehand, with an activity still alive, because
            // the reference is read only here.
            poetSenOne = Typeface.createFromAsset(activityReference.get().getAssets(), "poetsen_one_regular.ttf");
        }
        return poetSenOne;
    }
}
