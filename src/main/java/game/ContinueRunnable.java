/*
 * Touches a view and the WebView, so it has to run on the UI thread.
 */
package game;

import android.view.View;

/**
 * Lets the game go on: hides the loading view and hands the current session id to the page.
 */
class ContinueRunnable implements Runnable {
    final GameActivityDetails details;

    ContinueRunnable(GameActivityDetails details) {
        this.details = details;
    }

    @Override
    public void run() {
        details.loadingLayout.setVisibility(View.GONE);
        // The id is passed as a single-quoted string literal, and the result of the call is
        // ignored.
        details.gameWebView.evaluateJavascript("javascript:setSessionId('" + details.getSessionId() + "');", null);
    }
}
