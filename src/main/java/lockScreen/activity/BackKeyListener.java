/*
 * Consumes every back key event, both down and up, so the default back handling never runs while
 * this view has focus.
 */
package lockScreen.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back in the ad web view goes back in its history; with no history left it is ignored, so only
 * the cross leaves the page.
 */
class BackKeyListener implements View.OnKeyListener {

    final LockScreenPassActivity activity;

    BackKeyListener(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Any other key is returned unhandled for normal processing.
            return false;
        }
        // Acting only on ACTION_UP keeps one press from stepping back twice.
        if (event.getAction() == KeyEvent.ACTION_UP && activity.gameWebView.canGoBack()) {
            activity.gameWebView.goBack();
        }
        return true;
    }
}
