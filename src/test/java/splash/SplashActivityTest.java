/*
 * Robolectric tests of the start-up route. A fresh install goes splash, language choice, login. A
 * logged-in user goes splash, Waiting, main, and Waiting stores the lock-screen ads that let a
 * later start skip it. Waiting offers retry when the backend refuses the session. A failed
 * message-table fetch offers cancel and retry. next waits for an activity's next started screen,
 * takes it and returns its class name.
 */
package splash;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AdData;
import app.db.AdDatabaseHelper;
import backend.State;
import loginRegistration.activity.NewLoginActivity;
import mainActivity.MainActivity;
import selectlanguage.SelectLanguage;
import testsupport.AppTest;
import utils.AdPlacement;
import utils.AppUtils;
import utils.Prefs;
import waiting.activity.Waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    /** A fresh install: no login kept (the login result is also cached for the process). */
    private static void freshInstall() {
        Prefs.putString(app(), Prefs.KEY_LOGIN_RESPONSE, "");
    }

    private static String next(android.app.Activity a) {
        // Start-up screens navigate after asynchronous work, so this waits. getNextStartedActivity
        // also removes the intent, so a later call sees the following start.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void freshInstallChoosesLanguageThenLogsIn() {
        freshInstall();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The language screen is started for a result, so the splash stays until that result
        // arrives.
        waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult language = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(SelectLanguage.class.getName(), language.intent.getComponent().getClassName());

        // The language screen is built from the very intent the splash sent, as Android would
        // start it.
        SelectLanguage select = Robolectric.buildActivity(SelectLanguage.class, language.intent).setup().get();
        select.findViewById(R.id.btn_english).performClick();
        // Choosing English stores "1" under LANGUAGE and finishes the screen.
        assertEquals("1", Prefs.getString(app(), Prefs.LANGUAGE));
        assertTrue(select.isFinishing());

        // Activities built separately are not linked, so the language screen's result is passed to
        // the splash by hand.
        shadowOf(splash).receiveResult(language.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(NewLoginActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInUserGoesThroughWaitingToMain() {
        login();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A kept login skips language choice and login and goes to Waiting.
        assertEquals(Waiting.class.getName(), next(splash));

        Waiting waiting = Robolectric.buildActivity(Waiting.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(waiting));
        // The lock-screen ads running today for everybody are kept, by priority.
        List<String> titles = new ArrayList<>();
        // Reads the ads stored locally for the lock-screen slot. They are expected in priority
        // order, with only ads running today for every user.
        for (AdData ad : new AdDatabaseHelper(app()).getAdsBySlot(true, AdPlacement.LockScreenNew.getSlotId())) {
            titles.add(ad.getAdsTitle());
        }
        assertEquals(Arrays.asList("Recharge and earn", "Play games, win points"), titles);
        // The main screen is built once before the next splash start is checked.
        Robolectric.buildActivity(MainActivity.class).setup();

        // With lock-screen ads kept, the next start goes straight to the main screen.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(again));
    }

    @Test
    public void waitingOffersRetryWhenTheAdsAreRefused() {
        State.User user = login();
        // The server no longer knows the session: the ads request and the token refresh are refused.
        synchronized (backend.state) {
            // Removing the user leaves its token unknown to the backend, so both the ads call and
            // the refresh fail.
            backend.state.users.remove(user);
        }
        Waiting waiting = Robolectric.buildActivity(Waiting.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app().getString(R.string.something_wrong), shadowOf(dialog).getMessage().toString());
        assertEquals(app().getString(R.string.retry_api_hit), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // While the dialog is up, Waiting must not move on to another screen.
        assertNull(shadowOf(waiting).peekNextStartedActivity());
    }

    @Test
    public void failedMessageFetchOffersRetryAndCancel() {
        freshInstall();
        // Marks the message table as needing a fetch. The final assertion checks that a successful
        // fetch clears this flag.
        Prefs.putBoolean(app(), "msg_key_changed", true);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so that it can be restored before retrying.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the fetch fails at once, so the dialog is already up when setup
        // returns.
        shadowOf(cm).setActiveNetworkInfo(null);

        SplashActivity closed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app().getString(R.string.something_wrong), shadowOf(dialog).getMessage().toString());
        assertEquals(app().getString(R.string.cancel_button), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Cancel closes this splash.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(closed::isFinishing);

        // A second splash hits the same failure. This time its Retry button is used.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.retry), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        shadowOf(cm).setActiveNetworkInfo(network);
        // Its last-modified time is set to 0, so a later time proves that the file was written
        // again by the retry.
        File table = new File(AppUtils.RESPONSE_CODE_FILE);
        table.setLastModified(0);
        // With the network restored, Retry fetches the table and goes on to language choice, since
        // no login is kept.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        assertEquals(SelectLanguage.class.getName(), shadowOf(splash).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The fetched table is kept (beside the language file) for the app's later answers.
        assertTrue(table.lastModified() > 0 && !Prefs.getBoolPref(app(), "msg_key_changed"));
    }
}
