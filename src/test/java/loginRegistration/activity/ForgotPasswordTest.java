/*
 * The helpers chain the recovery screens: forgotScreen starts at NewLoginActivity and submits a
 * phone number, otpScreen continues to the OTP screen, and newPassword types the code and a new
 * password. Each screen is built from the intent the previous one started for a result, taken with
 * NewLoginActivityTest.startedForResult. Users are added straight to the backend state, and
 * LoginRoutes.lastOtp reads the code the backend issued for a number, so a test can type the real
 * code or one that surely differs from it.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.os.Looper;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.LoginRoutes;
import backend.State;
import testsupport.AppTest;
import utils.Prefs;
import waiting.activity.Waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Forgot password from the login screen: the number, the OTP of the backend's call, a new password. */
public class ForgotPasswordTest extends AppTest {

    /**
     * Returns as soon as Next is clicked, without waiting, so the caller waits for an error text
     * or for the next started screen.
     */
    private static ForgotPasswordNewActivity forgotScreen(String phone) {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class,
                new Intent(app(), NewLoginActivity.class)).setup().get();
        login.findViewById(R.id.tv_forgot_pass).performClick();
        Intent forgot = NewLoginActivityTest.startedForResult(login);
        ForgotPasswordNewActivity screen = Robolectric.buildActivity(ForgotPasswordNewActivity.class, forgot).setup().get();
        screen.phoneEditText.setText(phone);
        screen.nextButton.performClick();
        return screen;
    }

    private static EnterOtpCreatePasswordMiscallActivity otpScreen(String phone) {
        Intent otp = NewLoginActivityTest.startedForResult(forgotScreen(phone));
        // Checks that the next screen is the OTP screen before building it, so a wrong route fails
        // here and not on a missing view.
        assertEquals(EnterOtpCreatePasswordMiscallActivity.class.getName(), otp.getComponent().getClassName());
        return Robolectric.buildActivity(EnterOtpCreatePasswordMiscallActivity.class, otp).setup().get();
    }

    /** The OTP typed and Done pressed: the new-password screen with a password typed and terms accepted. */
    private static CreatePasswordActivity newPassword(EnterOtpCreatePasswordMiscallActivity otp, String code, String password) {
        otp.otpEdit.setText(code);
        otp.doneButton.performClick();
        CreatePasswordActivity create = Robolectric.buildActivity(CreatePasswordActivity.class,
                NewLoginActivityTest.startedForResult(otp)).setup().get();
        create.binding.passwordEditText.setText(password);
        create.binding.checkBox.setChecked(true);
        // Next is clicked after the terms box is checked and does not wait, so callers poll for
        // either finishing or an error.
        create.binding.tvNext.performClick();
        return create;
    }

    private static State.User user(String password) {
        synchronized (backend.state) {
            // Each user gets a fresh number from newPhone(), created under the state lock.
            return backend.state.addUser(newPhone(), password);
        }
    }

    @Test
    public void setsNewPasswordWithCallOtp() {
        State.User user = user("oldpass1");
        EnterOtpCreatePasswordMiscallActivity otp = otpScreen(user.phone);
        CreatePasswordActivity create = newPassword(otp, LoginRoutes.lastOtp(backend, user.phone), "brandnew1");
        waitFor(create::isFinishing);
        synchronized (backend.state) {
            assertEquals("brandnew1", user.password);
        }
        // After success the token is stored with a "Bearer " prefix and the Waiting screen is
        // started.
        assertEquals("Bearer " + user.token, Prefs.getString(app(), Prefs.ACCESS_TOKEN));
        assertEquals(Waiting.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    /** A wrong OTP is shown on the password screen and changes nothing; an empty one is not sent. */
    @Test
    public void wrongOrEmptyOtpIsRefused() {
        State.User user = user("oldpass1");
        EnterOtpCreatePasswordMiscallActivity otp = otpScreen(user.phone);
        // Done with an empty code shows the please-enter message and starts no screen, so nothing
        // reaches the backend.
        otp.doneButton.performClick();
        assertEquals(otp.getString(R.string.please_enter_otp), otp.errorText.getText().toString());
        assertNull(shadowOf(otp).getNextStartedActivityForResult());

        // Picks a code that is surely wrong: if the real code happens to be 111111, 222222 is used
        // instead.
        String wrong = LoginRoutes.lastOtp(backend, user.phone).equals("111111") ? "222222" : "111111";
        CreatePasswordActivity create = newPassword(otp, wrong, "brandnew1");
        // The refusal comes back from the backend and is shown on the password screen, hence the
        // polling.
        waitFor(() -> create.binding.tvError.getText().length() > 0);
        assertEquals("The OTP is wrong or has expired.", create.binding.tvError.getText().toString());
        synchronized (backend.state) {
            assertEquals("oldpass1", user.password);
        }
    }

    /** After the countdown the OTP is sent again by SMS; the new one sets the password, the old one no longer does. */
    @Test
    public void resentOtpReplacesTheFirst() {
        State.User user = user("oldpass1");
        EnterOtpCreatePasswordMiscallActivity otp = otpScreen(user.phone);
        String first = LoginRoutes.lastOtp(backend, user.phone);
        // A click before the countdown ends issues no new code; lastOtp is unchanged.
        otp.resendTimer.performClick();
        assertEquals(first, LoginRoutes.lastOtp(backend, user.phone));
        // Runs the main looper five minutes ahead so that the countdown ends and the link reads
        // resend again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(otp.getString(R.string.resend_otp), otp.resendTimer.getText().toString());
        otp.resendTimer.performClick();
        waitFor(() -> "An OTP has been sent to your mobile number.".equals(ShadowToast.getTextOfLatestToast()));
        String second = LoginRoutes.lastOtp(backend, user.phone);

        // The backend may issue the same code again. Only when the codes differ is the first one
        // tried, and it must end in an error.
        if (!second.equals(first)) {
            CreatePasswordActivity old = newPassword(otp, first, "brandnew1");
            waitFor(() -> old.binding.tvError.getText().length() > 0);
        }
        CreatePasswordActivity create = newPassword(otp, second, "brandnew2");
        waitFor(create::isFinishing);
        synchronized (backend.state) {
            assertEquals("brandnew2", user.password);
        }
    }

    /** A number with no account gets the backend's message and stays on the screen. */
    @Test
    public void unknownNumberIsRefused() {
        ForgotPasswordNewActivity screen = forgotScreen(newPhone());
        waitFor(() -> screen.errorText.getText().length() > 0);
        assertEquals("This mobile number is not registered.", screen.errorText.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        // Five digits are refused locally with a toast, before any screen is started.
        ForgotPasswordNewActivity shortNumber = forgotScreen("98765");
        assertEquals(shortNumber.getString(R.string.please_enter_correct_mobileno), ShadowToast.getTextOfLatestToast());
    }
}
