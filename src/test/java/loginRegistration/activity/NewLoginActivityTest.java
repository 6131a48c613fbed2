/*
 * Tests phone-and-password login and exposes two package helpers, enterPhone and startedForResult,
 * which ForgotPasswordTest also uses. Screens are chained the way the app chains them: each next
 * activity is built from the intent the previous one started for a result, and results are fed
 * back with receiveResult. Backend users are added under the backend.state lock, and the tests
 * check the token and login response saved in Prefs.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.State;
import selectlanguage.SelectLanguage;
import splash.SplashActivity;
import testsupport.AppTest;
import utils.Prefs;
import waiting.activity.Waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Log in with phone and password from the login screen the splash opens. */
public class NewLoginActivityTest extends AppTest {

    /** The login screen as SplashActivity opens it, with the phone typed and Next pressed. */
    static NewLoginActivity enterPhone(String phone) {
        // Builds the login screen with an explicit intent of its own, types the number and presses
        // Next without waiting for the response.
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class,
                new Intent(app(), NewLoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.edLoginPhoneNo)).setText(phone);
        login.findViewById(R.id.tv_next).performClick();
        return login;
    }

    /** The screen the activity started for a result, once started, launched as the app launches it. */
    static Intent startedForResult(Activity activity) {
        // peek leaves the start queued while polling; get then removes it, so the next call sees
        // the following start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** From the app's start: the splash, the language choice, then the login screen the splash opens. */
    @Test
    public void logsInWithPhoneAndPassword() {
        String phone = newPhone();
        State.User user;
        synchronized (backend.state) {
            user = backend.state.addUser(phone, "pass1234");
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent language = startedForResult(splash);
        // The splash first starts the language choice. Picking English returns RESULT_OK, which is
        // passed back to the splash so that it goes on to the login screen.
        SelectLanguage select = Robolectric.buildActivity(SelectLanguage.class, language).setup().get();
        select.findViewById(R.id.btn_english).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        shadowOf(splash).receiveResult(language, Activity.RESULT_OK, null);
        // (Robolectric lists a plain start among the starts for a result too.)
        Intent loginIntent = startedForResult(splash);
        // Takes the same start off the plain-start list as well, so the two queues stay in step.
        shadowOf(splash).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.edLoginPhoneNo)).setText(phone);
        login.findViewById(R.id.tv_next).performClick();
        Intent next = startedForResult(login);
        // A registered number leads to the password screen.
        assertEquals(NewUserRegistrationActivity.class.getName(), next.getComponent().getClassName());

        NewUserRegistrationActivity reg = Robolectric.buildActivity(NewUserRegistrationActivity.class, next).setup().get();
        ((EditText) reg.findViewById(R.id.edPassword)).setText("pass1234");
        reg.findViewById(R.id.tv_next).performClick();
        // Login goes to the backend asynchronously, so the test waits until the screen finishes.
        waitFor(reg::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        assertEquals("Bearer " + user.token, Prefs.getString(app(), Prefs.ACCESS_TOKEN));
        // The stored login response carries the backend user's id.
        assertEquals(user.id, Prefs.getLoginResponse(app()).getResponse().getId().intValue());
        // RESULT_OK is handed back to the login screen, which then starts the Waiting screen.
        shadowOf(login).receiveResult(next, Activity.RESULT_OK, new Intent());
        assertEquals(Waiting.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** A wrong password shows the backend's message and keeps the screen; an empty one keeps Login disabled. */
    @Test
    public void wrongOrEmptyPasswordIsRefused() {
        String phone = newPhone();
        synchronized (backend.state) {
            backend.state.addUser(phone, "pass1234");
        }
        NewUserRegistrationActivity reg = Robolectric.buildActivity(NewUserRegistrationActivity.class,
                startedForResult(enterPhone(phone))).setup().get();
        TextView next = reg.findViewById(R.id.tv_next);
        assertEquals(reg.getString(R.string.login), next.getText().toString());
        // The button reads Login and stays disabled while the password is empty.
        assertFalse(next.isEnabled());

        ((EditText) reg.findViewById(R.id.edPassword)).setText("wrong999");
        next.performClick();
        TextView error = reg.findViewById(R.id.tv_error);
        waitFor(() -> error.getText().length() > 0);
        assertEquals("The mobile number or password is incorrect.", error.getText().toString());
        assertFalse(reg.isFinishing());
        // A refused login stores no access token: it still reads empty.
        assertEquals("", Prefs.getString(app(), Prefs.ACCESS_TOKEN));
    }

    /** An empty or short phone number is refused with a toast and nothing is sent. */
    @Test
    public void phoneMustHaveTenDigits() {
        // Notes the request count first so that only requests made by this test are checked below.
        int before = backend.requests().size();
        for (String phone : new String[]{"", "98765"}) {
            // An empty number and a five-digit one are each refused with the toast, leave Next
            // disabled and start nothing.
            NewLoginActivity login = enterPhone(phone);
            assertEquals(login.getString(R.string.please_enter_correct_mobileno), ShadowToast.getTextOfLatestToast());
            assertFalse(login.nextButton.isEnabled());
            assertNull(shadowOf(login).getNextStartedActivityForResult());
        }
        // Lets 200 ms pass so that any request sent in the background would be recorded before the
        // check below.
        settle(200);
        // None of the new requests is the user lookup, so the phone check never reached the
        // backend.
        for (String r : backend.requests().subList(before, backend.requests().size())) {
            assertFalse(r, r.contains("GetuserV2"));
        }
    }
}
