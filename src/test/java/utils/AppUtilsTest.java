/*
 * Checks AppUtils' formatting and parsing helpers, its date formats, the Prefs store, and two
 * calls that report to the test backend. Parsers fall back to zero or an empty string, and date
 * formatters return their input unchanged when they cannot parse it. The backend calls finish
 * asynchronously, so those tests wait on the backend's state, read under its lock.
 */
package utils;

import com.application.onead.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.State;
import backend.StartRoutes;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AppUtilsTest extends AppTest {

    @Test
    public void amountsAndSafeParsing() {
        assertEquals("12.50", AppUtils.formatAmount("12.5"));
        // Trims the spaces, then rounds half up to two places: 1234.567 becomes 1234.57.
        assertEquals("1234.57", AppUtils.formatAmount(" 1234.567 "));
        // Text that is not a number, and null, both give "0.00" instead of throwing.
        assertEquals("0.00", AppUtils.formatAmount("abc"));
        assertEquals("0.00", AppUtils.formatAmount(null));
        // Whole values drop the decimal part, and others keep what they have.
        assertEquals("5", AppUtils.formatNumber(5.0));
        assertEquals("5.25", AppUtils.formatNumber(5.25));
        assertEquals(149, AppUtils.parseAmountToInt("149.00"));
        assertEquals(42, AppUtils.parseIntSafe(" 42 "));
        // Only whole-number text parses; "4.5" gives 0, as null does.
        assertEquals(0, AppUtils.parseIntSafe("4.5"));
        assertEquals(0, AppUtils.parseIntSafe(null));
        assertEquals(0.0, AppUtils.parseDoubleOrZero(""), 0);
        // The literal text "null" is treated like a missing value.
        assertEquals("", AppUtils.emptyIfNull("null"));
    }

    @Test
    public void datesInTheServersFormats() {
        assertEquals("05 Mar 2024", AppUtils.formatDateDayMonthYear("2024-03-05T10:20:30.123"));
        assertEquals("05-03-2024", AppUtils.formatDayMonthYear("2024-03-05 10:20:30"));
        // Both 12-hour and 24-hour input come out as 12-hour time: 22:20 becomes 10:20 PM.
        assertEquals("10:20 PM", AppUtils.formatTimeOfDay("03/05/2024 10:20:30 PM"));
        assertEquals("10:20 PM", AppUtils.formatTimeOfDay("03/05/2024 22:20:30"));
        // Text that cannot be parsed as a date is returned as it is.
        assertEquals("soon", AppUtils.formatDateDayMonthYear("soon"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // 86400000 ms is 24 hours, so this is yesterday's date in the same format.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L));
        assertEquals(app().getString(R.string.today), AppUtils.formatRelativeDate(today, app()));
        assertEquals(app().getString(R.string.yesterday), AppUtils.formatRelativeDate(yesterday, app()));
        // 65000 ms is 65 seconds, which is 1 minute and 5 seconds, with the seconds padded to two
        // digits.
        assertEquals("1:05", AppUtils.formatMinutesSeconds(65000));
    }

    @Test
    public void preferencesRoundTrip() {
        Prefs.setPref(app(), Prefs.FIRST_TIME, "0");
        assertEquals("0", Prefs.getPref(app(), Prefs.FIRST_TIME));
        // A key that was never written reads as an empty string.
        assertEquals("", Prefs.getPref(app(), "never_written"));
        Prefs.putBoolean(app(), "msg_key_changed", true);
        assertTrue(Prefs.getBoolPref(app(), "msg_key_changed"));
        // Aliases of one key share it; the access token is kept ready for the Authorization header.
        AppUtils.saveAuthToken(app(), "abc", "r1");
        assertEquals("Bearer abc", Prefs.getString(app(), Prefs.accessTokenKey));
        assertEquals("r1", Prefs.getString(app(), Prefs.KEY_REFRESH_TOKEN));
        // No login kept: an empty result, never null.
        Prefs.putString(app(), Prefs.KEY_LOGIN_RESPONSE, "");
        // The response inside is null, while the wrapper is still returned.
        assertEquals(null, Prefs.getLoginResponse(app()).getResponse());
    }

    @Test
    public void finishedStepAndAudienceValuesReachTheServer() {
        State.User user = login();
        // The user's first daily step, as the dashboard keeps it (MainRoutes' step 101 pays 5).
        Prefs.putString(app(), Prefs.STEP_INFO, "{\"Id\":101}");
        AppUtils.sendStepGuideComplete(app());
        // The payment lands asynchronously, so this polls the balance under the backend's lock.
        waitFor(() -> {
            synchronized (backend.state) {
                return user.balance == 5;
            }
        });

        // The user id must be in Prefs so the audience value is sent for this user.
        Prefs.putString(app(), Prefs.KEY_USER_ID, String.valueOf(user.id));
        AppUtils.saveAudianceValue(app(), IntentKeys.GAME_NAME, "Call Break");
        waitFor(() -> "Call Break".equals(StartRoutes.audience(backend, user.id).get(IntentKeys.GAME_NAME)));
    }
}
