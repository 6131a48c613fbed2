/*
 * Subclasses get immersive mode set up in onCreate, right after BaseActivity's own setup.
 */
package app.cyranix;

import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;

/**
 * Base of the game's result screens: keeps the window in sticky immersive full screen.
 */
public class BaseGameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // super.onCreate runs first so the window's decor view exists. With the sticky flag, bars
        // shown by a swipe hide again on their own.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The listener gets this activity and the decor view and is called on every system UI
        // visibility change.
        decorView.setOnSystemUiVisibilityChangeListener(new DialogImmersiveModeListener(this, decorView));
    }
}
