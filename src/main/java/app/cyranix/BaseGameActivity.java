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
        decorView.setSystemUiVisibility(5894);
        decorView.setOnSystemUiVisibilityChangeListener(new DialogImmersiveModeListener(this, decorView));
    }
}
