/*
 * Keeps a BaseActivity's window in sticky immersive mode. Whenever the system reports that the
 * fullscreen flag is cleared, this sets the layout-stable, hide-navigation, fullscreen and sticky
 * flags on the decor view again.
 */
package app.cyranix;

import app.base.BaseActivity;
import android.view.View;

class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    private final BaseActivity owner;
    private final View view;

    ImmersiveModeListener(BaseActivity owner, View decorView) {
        this.owner = owner;
        this.view = decorView;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Re-apply the sticky immersive flags once the status bar shows again.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // After this call the system reports FULLSCREEN as set, so the check above stops the
            // callback from firing this again in a loop.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
