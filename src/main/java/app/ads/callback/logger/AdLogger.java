/*
 * Eagerly created singleton that maps an event kind and a numeric level onto android.util.Log
 * calls, so every SDK line shares one tag scheme.
 */
package app.ads.callback.logger;

import android.util.Log;

/**
 * Writes ad SDK log lines to logcat, tagged by kind; level 0 is verbose, 1 info, 2 warning, 3 error.
 */
public final class AdLogger {

    private static final AdLogger LOGGER = new AdLogger();

    private AdLogger() {
    }

    public static AdLogger getLogger() {
        return LOGGER;
    }

    public void log(LogEvent.LogEventType type, String message, int level) {
        // The tag is the enum constant's name after the prefix, so CALLBACK gives
        // "AdSdk-CALLBACK".
        String tag = "AdSdk-" + type.name();
        // Any level other than 0, 1 or 2, negative or larger, falls to Log.e.
        switch (level) {
            case 0:
                Log.v(tag, message);
                break;
            case 1:
                Log.i(tag, message);
                break;
            case 2:
                Log.w(tag, message);
                break;
            default:
                Log.e(tag, message);
                break;
        }
    }
}
