/*
 * Normalises tracking event names against a fixed list.
 */
package vast.model;

import java.util.Arrays;
import java.util.List;

public final class TrackingEvents
{
    /**
     * Returns the canonical spelling of a known name, so FIRSTQUARTILE gives firstQuartile; null
     * or unknown text gives undef.
     */
    public static String parseEvent(final String eventStr) {
        for (final String eventName : eventNames()) {
            if (eventName.equalsIgnoreCase(eventStr)) {
                return eventName;
            }
        }

        return "undef";
    }

    public static List<String> eventNames() {
        return Arrays.asList("creativeView", "fullscreen", "pause", "resume", "complete", "close", "click", "firstQuartile",
            "midpoint", "thirdQuartile", "undef");
    }
}
