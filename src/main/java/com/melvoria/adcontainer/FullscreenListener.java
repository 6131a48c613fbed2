/*
 * Re-applies the full-screen system UI flags whenever the system reports that the full-screen flag
 * was cleared, such as after the user reveals the bars.
 */
package com.melvoria.adcontainer;

import android.view.View;

final class FullscreenListener implements View.OnSystemUiVisibilityChangeListener {
    final BaseAdActivity activity;
    final View decorView;
    FullscreenListener(BaseAdActivity activity, View decorView) {
        this.activity = activity;
        this.decorView = decorView;
    }
@Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Still full-screen: nothing to do.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0) {
            return;
        }

        decorView.setSystemUiVisibility(BaseAdActivity.getFullscreenFlags());
    }
}
