/*
 * Keeps the last logged day in a static field, so subscribeDailyActive sends at most one
 * "daily_active" event per day in each process. refresh forces one more.
 */
package utils;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the app's daily use: the first screen opened each day logs one "daily_active" event.
 */
public class ConnectionDialogs {

    /**
     * Starts empty, so the first call in a new process always logs, even on a day already logged.
     */
    private static String lastActiveDay = "";

    public static void subscribeDailyActive() {
        // Locale.US gives the day text the same form on every device, keeping the comparison
        // stable.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (!today.equals(lastActiveDay)) {
            lastActiveDay = today;
            Bundle bundle = new Bundle();
            bundle.putString("day", today);
            AnalyticsHelper.logEvent(null, "daily_active", bundle);
        }
    }

    /** Forgets the day already logged, so the next screen logs it again. */
    public static void refresh() {
        lastActiveDay = "";
        subscribeDailyActive();
    }
}
