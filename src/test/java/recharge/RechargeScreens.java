/*
 * Base class for the recharge tests, with helpers that drive screens by hand under Robolectric. A
 * test makes a logged-in user with a balance, pops each start a screen asked for with next or
 * getNextStartedActivity, and builds it with start. After the child finishes, the test passes its
 * result back with result. Other helpers read texts, click list rows by their text, answer the
 * password dialog and read the latest alert message. Most helpers first let the main looper run
 * briefly with settle, so posted work and responses land before the check.
 */
package recharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import backend.State;
import testsupport.AppTest;
import mainActivity.MainActivity;
import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the recharge tests share: a logged-in user with a balance,
 * following the screens the app starts, the password prompt and dialogs.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class RechargeScreens extends AppTest {

    /** Logs a user in with this balance, kept as the dashboard sync keeps it. */
    static State.User user(double balance) {
        State.User u = login();
        // The balance is written under the same lock on backend.state that the tests hold when
        // reading it.
        synchronized (backend.state) {
            u.balance = balance;
        }
        // The screens read the balance from this cached dashboard, so it is written with the same
        // value; user(500) stores "Balance":500.0.
        Prefs.putString(app(), Prefs.DASHBOARD_RESPONSE,
                "{\"Status\":\"1\",\"Response\":{\"Id\":" + u.id + ",\"Balance\":" + balance + "}}");
        return u;
    }

    /**
     * The app's start for a logged-in user: MainActivity fetches and keeps the dashboard (the
     * balance the recharge screens read); its Recharge card leads to SelectRecharge.
     */
    static SelectRecharge home() {
        // Clearing the cache makes the wait below pass only after MainActivity has fetched and
        // stored the dashboard again.
        Prefs.putString(app(), Prefs.DASHBOARD_RESPONSE, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !Prefs.getString(app(), Prefs.DASHBOARD_RESPONSE).isEmpty() && main.findViewById(R.id.ll_postpaid) != null);
        main.findViewById(R.id.ll_postpaid).performClick();
        SelectRecharge select = start(SelectRecharge.class, shadowOf(main).getNextStartedActivity());
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // the card's start is also listed among the starts for a result (code -1)
        }
        return select;
    }

    /**
     * Fails when nothing was started or the intent names another class, then fully sets the
     * activity up and lets it settle for 100 ms.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle(100);
        return a;
    }

    /** Starts the activity the given one started for a result, and returns its request. */
    static ShadowActivity.IntentForResult next(Activity a) {
        settle(50);
        // Getting the entry removes it, so each call sees the following start; tests that only
        // wait for a start use peekNextStartedActivityForResult, which leaves it in place.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("nothing started", r);
        return r;
    }

    /** Hands the finished child's result back to the parent. */
    static void result(Activity parent, ShadowActivity.IntentForResult asked, Activity child) {
        // The child must already have finished; its result code and intent go to the parent under
        // the request intent it was started with.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(asked.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle(50);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the row of a list that shows this text. */
    static void clickRow(RecyclerView list, String text) {
        // Only rows the list has laid out are child views, so the row must already be on screen to
        // be found.
        settle(50);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                // find runs again on the matching row and returns the same view as in the check
                // above.
                find(list.getChildAt(i), text).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        // The loop runs only for view groups, so a leaf that does not match returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                // On the way up, every clickable group replaces the match: a text inside a
                // clickable row returns the row itself, the outermost clickable view within the
                // searched one.
                return v.isClickable() ? v : f;
            }
        }
        return null;
    }

    /** Types the password in the password dialog the screen shows and verifies it. */
    static void password(FragmentActivity a, String password) {
        settle(50);
        Dialog dialog = null;
        // Each DialogFragment found overwrites the last, so the last one in the manager's list is
        // the one answered.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = ((DialogFragment) f).getDialog();
            }
        }
        assertNotNull("no password dialog", dialog);
        ((EditText) dialog.findViewById(R.id.et_verifaction)).setText(password);
        dialog.findViewById(R.id.txt_verification).performClick();
    }

    static String dialogText() {
        settle(50);
        // Null until any alert dialog has been shown; after that the latest one keeps being
        // returned, so callers waiting for a second dialog compare its text.
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** A mobile recharge screen with a number whose operator the lookup found. */
    static Recharge mobile(String number) {
        // A prepaid (isPostpaid false, type 1) mobile screen; the number is typed with the +91
        // prefix the field shows.
        Recharge r = Robolectric.buildActivity(Recharge.class, new Intent(app(), Recharge.class)
                .putExtra("isPostpaid", false).putExtra("type", 1)).setup().get();
        ((EditText) r.findViewById(R.id.edt_mobile_number)).setText("+91 " + number);
        // The operator field fills only after the number's operator is found, so its text is the
        // signal the lookup finished.
        waitFor(() -> text(r, R.id.edt_operator).length() > 0);
        return r;
    }
}
