/*
 * Drives sign-up from the phone entry to a verified account with Robolectric, against the backend
 * object that AppTest provides. passwordStep reaches the password screen, verifyStep submits a
 * password and opens the verify screen with VerifyCallService bound, and ring plays the incoming
 * call, in that order. Each screen is built from the intent the one before it started, because
 * Robolectric records started activities but never launches them. The tests then read the
 * backend's state under its lock and the access token that Prefs holds. Every test uses a number
 * from newPhone, so accounts from other tests never match it.
 */
package loginRegistration.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import backend.LoginRoutes;
import backend.State;
import loginRegistration.serviceVerifyCall.VerifyCallService;
import testsupport.AppTest;
import utils.Prefs;
import waiting.activity.Waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up of a new number: password, then the phone verified by the backend's call. */
public class SignUpTest extends AppTest {

    /** From the login screen to the password step of a new number (no refer code). */
    private static CreatePasswordSignUp passwordStep(String phone) {
        // The login screen's started-for-result intent carries the entered phone into the
        // registration screen built on the next line.
        Intent reg = NewLoginActivityTest.startedForResult(NewLoginActivityTest.enterPhone(phone));
        NewUserRegistrationActivity registration = Robolectric.buildActivity(NewUserRegistrationActivity.class, reg).setup().get();
        // The button has to read "next" before the click, so a screen that opens in any other
        // state fails here instead of at a later step.
        assertEquals(registration.getString(R.string.next), registration.nextButton.getText().toString());
        registration.nextButton.performClick();
        Intent create = NewLoginActivityTest.startedForResult(registration);
        // Fails at once if the click opened some other screen, rather than building the wrong
        // activity from its intent.
        assertEquals(CreatePasswordSignUp.class.getName(), create.getComponent().getClassName());
        return Robolectric.buildActivity(CreatePasswordSignUp.class, create).setup().get();
    }

    /**
     * Both a password of at least six characters and the ticked box are needed, as
     * passwordStepRules shows. Without either one the click starts nothing and the intent read on
     * the next lines would not exist.
     */
    private static VerifyAndCreatePasswordActivity verifyStep(CreatePasswordSignUp signUp, String password) {
        signUp.binding.passwordEditText.setText(password);
        signUp.binding.checkBox.setChecked(true);
        signUp.binding.tvNext.performClick();
        Intent verify = NewLoginActivityTest.startedForResult(signUp);
        assertEquals(VerifyAndCreatePasswordActivity.class.getName(), verify.getComponent().getClassName());
        // The service binding a device gives: the real service's binder.
        VerifyCallService service = Robolectric.buildService(VerifyCallService.class).create().get();
        // Robolectric does not start services on bindService. Registering this component with the
        // real service's binder makes the activity's bind return that binder.
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), VerifyCallService.class), service.onBind(verify));
        // Granted before the activity is built, so the permission checks made during its setup
        // already pass.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        return Robolectric.buildActivity(VerifyAndCreatePasswordActivity.class, verify).setup().get();
    }

    /**
     * The call goes from ringing to idle and is never answered, so listeners on the shadow
     * TelephonyManager see a missed call from the given number.
     */
    private static void ring(String number) {
        TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        // The screen asks the backend about the call when its 15 s wait is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    }

    @Test
    public void signsUpByMissedCall() {
        String phone = newPhone();
        VerifyAndCreatePasswordActivity verify = verifyStep(passwordStep(phone), "newpass1");
        // LoginRoutes.callerNumber gives the number the backend calls from for this phone; only
        // that number makes the backend accept the verification.
        ring(LoginRoutes.callerNumber(backend, phone));
        waitFor(verify::isFinishing);

        State.User user;
        // The state is locked for every read here, as the backend can change it from another
        // thread while the activity's requests are handled.
        synchronized (backend.state) {
            user = backend.state.byPhone(phone);
        }
        assertNotNull(user);
        assertEquals("newpass1", user.password);
        // The saved value keeps the "Bearer " prefix in front of the token the backend issued, so
        // it is stored ready for use as a header.
        assertEquals("Bearer " + user.token, Prefs.getString(app(), Prefs.ACCESS_TOKEN));
        assertEquals(Waiting.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }

    /** A call from another number is not accepted: no account, the screen closes as cancelled. */
    @Test
    public void callFromAnotherNumberIsRefused() {
        String phone = newPhone();
        VerifyAndCreatePasswordActivity verify = verifyStep(passwordStep(phone), "newpass1");
        // Any number other than the backend's caller number works here; the ring and the 15 s wait
        // still take place.
        ring("+919999999999");
        waitFor(verify::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(verify).getResultCode());
        synchronized (backend.state) {
            assertNull(backend.state.byPhone(phone));
        }
        assertEquals("", Prefs.getString(app(), Prefs.ACCESS_TOKEN));
    }

    /** The password step: at least 6 characters and the terms accepted, else nothing is sent. */
    @Test
    public void passwordStepRules() {
        // Five characters with the box ticked fails the length rule first. Six characters with the
        // box clear then fails the terms rule. The error view shows only the rule that failed
        // last.
        CreatePasswordSignUp signUp = passwordStep(newPhone());
        signUp.binding.passwordEditText.setText("abc12");
        signUp.binding.checkBox.setChecked(true);
        signUp.binding.tvNext.performClick();
        assertEquals(signUp.getString(R.string.password_validation_6_digit), signUp.binding.tvError.getText().toString());

        signUp.binding.passwordEditText.setText("abc123");
        signUp.binding.checkBox.setChecked(false);
        signUp.binding.tvNext.performClick();
        assertEquals(signUp.getString(R.string.term_conditions), signUp.binding.tvError.getText().toString());
        // Lets delayed main-thread work run, so a start posted late would still be caught by the
        // check below.
        settle(300);
        assertNull(shadowOf(signUp).getNextStartedActivityForResult());
    }

    /** A refer code is checked first: a bad one is shown, a known one goes on to the password step. */
    @Test
    public void referCodeIsChecked() {
        State.User referrer;
        synchronized (backend.state) {
            // The referrer is written straight into the backend state rather than going through
            // sign-up.
            referrer = backend.state.addUser(newPhone(), "x123456");
        }
        Intent reg = NewLoginActivityTest.startedForResult(NewLoginActivityTest.enterPhone(newPhone()));
        NewUserRegistrationActivity registration = Robolectric.buildActivity(NewUserRegistrationActivity.class, reg).setup().get();
        // The hint ends with the server's message 139.
        assertTrue(((TextView) registration.findViewById(R.id.tv_refer_code)).getText().toString()
                .startsWith("Kindly use a refer code to get into your friend's network"));
        EditText code = registration.findViewById(R.id.edReferCode);
        code.setText("NOSUCH1");
        registration.nextButton.performClick();
        // The code is checked by a request, so the error text appears only after the reply
        // arrives.
        waitFor(() -> registration.errorText.getText().length() > 0);
        assertEquals("This refer code is not valid.", registration.errorText.getText().toString());
        assertNull(shadowOf(registration).getNextStartedActivityForResult());

        // The referrer's phone is typed as the code. The intent then carries the referrer's
        // referCode, so the phone is turned into that code on the way.
        code.setText(referrer.phone);
        registration.nextButton.performClick();
        Intent create = NewLoginActivityTest.startedForResult(registration);
        assertEquals(referrer.referCode, create.getStringExtra("key_refer_code"));
        assertTrue(create.getBooleanExtra("isSignup", false));
    }
}
