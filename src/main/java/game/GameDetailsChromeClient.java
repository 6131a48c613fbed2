/*
 * WebChromeClient for the game web view that logs window-creation and JavaScript alert requests,
 * then passes each to the default WebChromeClient handling, so behaviour is otherwise unchanged.
 */
package game;

import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import utils.AppUtils;

class GameDetailsChromeClient extends WebChromeClient {
    final GameActivityDetails details;

    GameDetailsChromeClient(GameActivityDetails details) {
        this.details = details;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        AppUtils.logDebug("onCreateWindow", "JSJJS");
        // Returning the superclass result keeps the default answer, under which no new window is
        // opened.
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AppUtils.logDebug("JSJSJS", "JSJJS");
        return super.onJsAlert(view, url, message, result);
    }
}
