/*
 * Converts the string result of the page's pause() from seconds into whole milliseconds and passes
 * it on as an Integer.
 */
package ad.vpaid.webview;

import android.webkit.ValueCallback;
import app.util.StringUtils;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess")
final class SecondsToMillisCallback implements ValueCallback<String> {

    final AdWebController controller;
    final ValueCallback callback;

    SecondsToMillisCallback(AdWebController controller, ValueCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(String value) {
        // A null or empty result counts as zero seconds.
        final String valueOrZero = StringUtils.isNullOrEmpty(value) ? "0" : value;

        int resumePos = 0;
        final double seconds;
        try {
            seconds = Double.parseDouble(valueOrZero);
        } catch (Exception ignored) {
            // An unparsable result also reports 0 instead of throwing.
            callback.onReceiveValue(resumePos);
            return;
        }
        // "12.5" gives 1000 * 12.5 = 12500. The cast drops any fraction, so "0.0015" gives 1, and
        // "NaN" gives 0.
        resumePos = (int) (TimeUnit.SECONDS.toMillis(1) * seconds);
        callback.onReceiveValue(resumePos);
    }
}
