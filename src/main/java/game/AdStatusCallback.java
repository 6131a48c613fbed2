package game;

import android.webkit.ValueCallback;

/**
 * Answer of the page's getAdPlayStatus() on back: while the page plays an ad ("true") back is
 * ignored, otherwise the game screen closes.
 */
class AdStatusCallback implements ValueCallback<String> {
    final GameActivityDetails details;

    AdStatusCallback(GameActivityDetails details) {
        this.details = details;
    }

    @Override
    public void onReceiveValue(String value) {
        // evaluateJavascript returns the JSON form of the result, so only a boolean true matches;
        // null, "false" or a quoted string all close the screen.
        if (!"true".equals(value)) {
            details.finish();
        }
    }
}
