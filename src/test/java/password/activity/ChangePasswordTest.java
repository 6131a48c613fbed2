/*
 * Tests the password settings screen and the change-password form against the test backend, whose
 * user record is read under a lock. openChange goes from the settings screen's row to the change
 * form, and submit fills the three fields and presses the button placed after the error label. One
 * test changes the password; one runs each local check without sending anything and then sends a
 * wrong old password. One covers the lock-option visibility and the forgot-password entry.
 */
package password.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.State;
import loginRegistration.activity.ForgotPasswordNewActivity;
import testsupport.AppTest;
import utils.Prefs;

import com.application.onead.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The password settings screen (from the settings menu) and the change of the app password. */
public class ChangePasswordTest extends AppTest {

    /** MyPassword, then its change entry, opens ChangePassword. */
    private static ChangePassword openChange() {
        MyPassword my = Robolectric.buildActivity(MyPassword.class, new Intent(app(), MyPassword.class)).setup().get();
        ((View) my.findViewById(R.id.tv_one_ad_password).getParent()).performClick();
        Intent next = shadowOf(my).getNextStartedActivity();
        assertEquals(ChangePassword.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ChangePassword.class, next).setup().get();
    }

    /** Fills the form and presses its button (the view after the error text); returns the error text. */
    private static TextView submit(ChangePassword screen, String old, String pass, String confirm) {
        ((EditText) screen.findViewById(R.id.et_oldpass)).setText(old);
        ((EditText) screen.findViewById(R.id.et_newpass)).setText(pass);
        ((EditText) screen.findViewById(R.id.et_Conf_pass)).setText(confirm);
        TextView error = screen.findViewById(R.id.tv_error);
        ViewGroup form = (ViewGroup) error.getParent();
        // The button is found as the sibling right after the error label, so changing the order of
        // the form's children would make this press the wrong view.
        form.getChildAt(form.indexOfChild(error) + 1).performClick();
        // The error label is returned, so callers can read it at once or wait on it for an answer
        // from the backend.
        return error;
    }

    @Test
    public void changesPassword() {
        State.User user = login();
        ChangePassword screen = openChange();
        // The old password given here is the one the user has after login, as the
        // unchanged-password check in the next test shows.
        submit(screen, "secret12", "changed99", "changed99");
        waitFor(screen::isFinishing);
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());
        // The backend changes the user from its own thread, so the field is read while holding the
        // same state lock.
        synchronized (backend.state) {
            assertEquals("changed99", user.password);
        }
    }

    /** The form's checks run in order and send nothing; a wrong old password is the backend's message. */
    @Test
    public void formRulesAndWrongOldPassword() {
        State.User user = login();
        ChangePassword screen = openChange();
        // Each row holds old, new, confirm and the expected error. Every field before the one
        // under test is valid, so each row reaches one check in order. The last row fails only on
        // length: "abc12" has five characters.
        String[][] cases = {
                {"", "changed99", "changed99", screen.getString(R.string.enter_old_password)},
                {"secret12", "", "changed99", screen.getString(R.string.please_enter_password)},
                {"secret12", "changed99", "", screen.getString(R.string.confirm_pass)},
                {"secret12", "changed99", "changed98", screen.getString(R.string.new_password_and_confirm)},
                {"secret12", "abc12", "abc12", screen.getString(R.string.password_validation_6_digit)},
        };
        String change = "POST /secure/UserProfile/changePassword";
        // Requests are counted before and after the five presses; an equal count shows that no
        // local check sent anything.
        int before = Collections.frequency(backend.requests(), change);
        for (String[] c : cases) {
            assertEquals(c[3], submit(screen, c[0], c[1], c[2]).getText().toString());
        }
        settle(200);
        assertEquals(before, Collections.frequency(backend.requests(), change));

        // This old password passes every local check, so it reaches the backend, and the backend's
        // own message is what appears.
        TextView error = submit(screen, "notmine1", "changed99", "changed99");
        waitFor(() -> error.getText().toString().equals("The old password is incorrect."));
        assertFalse(screen.isFinishing());
        synchronized (backend.state) {
            assertEquals("secret12", user.password);
        }
    }

    /** The lock option shows only while the lock feature is on; forgot password opens the internal flow. */
    @Test
    public void passwordSettings() {
        login();
        // The lock flag is stored as the string "false" or "true", and each screen reads it when
        // it is built.
        Prefs.putString(app(), Prefs.lockEnabledKey, "false");
        MyPassword off = Robolectric.buildActivity(MyPassword.class).setup().get();
        assertEquals(View.GONE, ((View) off.findViewById(R.id.tv_lock_password).getParent()).getVisibility());

        Prefs.putString(app(), Prefs.lockEnabledKey, "true");
        MyPassword on = Robolectric.buildActivity(MyPassword.class).setup().get();
        assertEquals(View.VISIBLE, ((View) on.findViewById(R.id.tv_lock_password).getParent()).getVisibility());
        on.findViewById(R.id.rl_forgot_password).performClick();
        Intent forgot = shadowOf(on).getNextStartedActivity();
        assertEquals(ForgotPasswordNewActivity.class.getName(), forgot.getComponent().getClassName());
        // The extra marks the forgot-password flow as started from inside the app.
        assertTrue(forgot.getBooleanExtra("isForgotPassInternal", false));
    }
}
