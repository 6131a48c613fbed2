/*
 * Hands out view ids through View.generateViewId for views made in code.
 */
package app.util;

import android.view.View;

/**
 * View ids made at run time that don't clash with the ones aapt assigns.
 */
public class ViewIds {

    public static int generateId() {
        return View.generateViewId();
    }
}
