/*
 * Shared helpers for the wallet tests, built on AppTest. walletUser gives a logged-in user a
 * balance, then runs MainActivity once so the dashboard is fetched and cached in Prefs before any
 * test screen reads it. The navigation helpers empty the shadow activity's queue of started
 * intents and launch the one that matches, so a test can follow the app from screen to screen.
 * answerChooser and returnResult do the same for screens started for a result, and feed results
 * back through receiveResult. Each of these calls uses up every pending start on the activity it
 * is given, so later calls see only newer starts.
 */
package redeemCashback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.State;
import mainActivity.MainActivity;
import testsupport.AppTest;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the wallet tests share: a logged-in user with a balance that the app has fetched the way
 * it does at start (MainActivity's dashboard), the password prompt, and following started screens.
 */
public abstract class WalletTestBase extends AppTest {

    protected static final String PASSWORD = "secret12";

    /** Logs a user in with the given balance and lets MainActivity fetch and keep the dashboard. */
    protected static State.User walletUser(double balance) {
        State.User user = login();
        // The balance is written while holding the backend.state monitor, the same lock the tests
        // hold when they read users and balances from it.
        synchronized (backend.state) {
            user.balance = balance;
        }
        // The cached dashboard is emptied first, so the wait below only ends once a fresh fetch,
        // made after the new balance was set, has been stored.
        Prefs.putString(app(), Prefs.DASHBOARD_RESPONSE, "");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Blocks until MainActivity has stored a non-empty dashboard response. Without this wait,
        // a test could open a wallet screen before the fetch lands.
        waitFor(() -> !Prefs.getString(app(), Prefs.DASHBOARD_RESPONSE).isEmpty());
        // Taking the activity through pause, stop and destroy shuts it down, so it does not stay
        // alive beside the screens the test builds next.
        main.pause().stop().destroy();
        return user;
    }

    /** The screen of the given class the app started last, launched (the other starts are dropped). */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        // started() empties the whole queue and keeps the first matching intent it is handed. The
        // assertion message names the source screen when nothing matched.
        Intent next = started(from, type);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Waits until the app starts a screen of the given class, then follows it. */
    protected static <T extends Activity> T awaitNext(Activity from, Class<T> type) {
        // A one-element array lets the lambda keep the intent it found, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // Every poll empties the queue, so starts of other classes made while waiting are thrown
        // away. The loop ends on the first poll that sees a match.
        waitFor(() -> (next[0] = started(from, type)) != null);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /**
     * Returns the first queued intent whose component class name equals type's, or null. The loop
     * keeps going after a match so the queue ends up empty. Intents without a component never
     * match.
     */
    private static Intent started(Activity from, Class<?> type) {
        Intent found = null;
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (found == null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found = next;
            }
        }
        return found;
    }

    /** Answers the password prompt (PasswordVerifyDialog) the activity shows. */
    protected static void enterPassword(FragmentActivity activity, String password) {
        // Gives the pending fragment transaction time to run, so the prompt is attached before it
        // is looked up.
        settle(50);
        // Only a fragment added under the tag "dialog" is found. A prompt shown under any other
        // tag fails the assertion.
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull("no password prompt", prompt);
        View view = prompt.getView();
        ((EditText) view.findViewById(R.id.et_verifaction)).setText(password);
        // The password is set before the click, so the submit sees it.
        view.findViewById(R.id.txt_verification).performClick();
    }

    /** The last plain dialog shown (email, OTP, confirmation popups). */
    protected static Dialog lastDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Clicks a control the way a finger does: only an enabled, shown one. */
    protected static void click(View view) {
        // performClick fires even on a disabled or hidden view. These checks keep a test from
        // passing by pressing something a user could not press.
        assertTrue("disabled: " + view, view.isEnabled());
        // Only VISIBLE passes; INVISIBLE and GONE both fail. Only the view's own flag is checked,
        // not its parents'.
        assertEquals("not shown: " + view, View.VISIBLE, view.getVisibility());
        view.performClick();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The message of the last alert shown, once one shows it. */
    protected static void awaitAlert(String message) {
        waitFor(() -> {
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            // Matches only the newest alert, while it is showing, with exactly this message. An
            // earlier alert with the message that has since been replaced does not count.
            return alert != null && alert.isShowing() && message.equals(shadowOf(alert).getMessage().toString());
        });
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown view whose text is the given text (for controls the layouts give no id). */
    protected static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by case-insensitive containment, so the loop below narrows the
        // results to an exact match.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // isShown requires the view and all its ancestors to be visible. Every match is cast
            // to TextView.
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                return v;
            }
        }
        // When nothing matches, the test fails here instead of getting a null back.
        throw new AssertionError("no view shows " + text);
    }

    /**
     * Answers the image chooser the screen started (gallery pick or camera) with a picture, the
     * way the picker hands it back.
     */
    protected static void answerChooser(Activity activity) throws Exception {
        // A null class lets any screen started for a result qualify. The one kept is the request
        // that gets answered.
        IntentForResult started = lastForResult(activity, null);
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Intent data = new Intent();
        // A camera capture gets the bitmap back in the "data" extra. Any other action gets a file
        // URI, the way a gallery pick points to its picture.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction())) {
            data.putExtra("data", picture);
        } else {
            // The nanoTime suffix keeps files from repeated calls from overwriting one another.
            File file = new File(activity.getCacheDir(), "picked" + System.nanoTime() + ".jpg");
            // try-with-resources closes the stream, so the JPEG is fully written before its URI is
            // handed over.
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            data.setData(Uri.fromFile(file));
        }
        // receiveResult finds the original request by its intent, so the result reaches
        // onActivityResult with the request code used at start.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    /** Hands the result a finished screen set to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        // The finished screen must already have called finish, so its result code and intent are
        // the final ones.
        assertTrue(finished.isFinishing());
        // Filtering by the finished screen's class picks its request even if other screens were
        // started for a result meanwhile. All other pending requests are dropped.
        IntentForResult started = lastForResult(caller, finished.getClass());
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The latest screen started for a result (of the given class, when one is given); clears the rest. */
    private static IntentForResult lastForResult(Activity activity, Class<?> type) {
        // Works like started(): keeps the first match and empties the queue. When nothing matches,
        // the test fails instead of getting null.
        IntentForResult last = null;
        IntentForResult next;
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (last == null && (type == null || next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(type.getName()))) {
                last = next;
            }
        }
        assertNotNull("nothing started for a result", last);
        return last;
    }
}
