/*
 * Keeps the window in sticky immersive mode. Whenever the system reports that the fullscreen flag
 * is cleared, this sets the layout-stable, hide-navigation, fullscreen and sticky flags on the
 * decor view again.
 */
package app.cyranix;

import android.view.View;

class DialogImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    private final BaseGameActivity owner;
    private final View view;

    DialogImmersiveModeListener(BaseGameActivity owner, View decorView) {
        this.owner = owner;
        this.view = decorView;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Re-apply the sticky immersive flags once the status bar shows again.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // The callback raised by this call reports FULLSCREEN as set, so the check above makes
            // it do nothing and the two cannot loop.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }
}
