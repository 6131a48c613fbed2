/*
 * Drives the forgot-lock flow of ForgotPasswordContainerActivity against the in-process backend
 * and Prefs that AppTest provides. Each test picks a recovery option (security questions, e-mail
 * or mobile), clicks through the step layouts inside the activity's overlayView, and then checks
 * which step is visible, what ends up in Prefs and which activities or services were started.
 * Every test calls login() first so that a backend user and a stored login result exist before any
 * screen is built.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.LockscreenRoutes;
import backend.State;
import lockScreen.activity.LockScreenPassActivity;
import loginRegistration.response.loginapihelper.LoginResponse;
import service.OverlayService;
import lockScreen.LockTestSupport;
import testsupport.AppTest;
import utils.AnalyticsHelper;
import utils.Prefs;

import static lockScreen.LockTestSupport.click;
import static lockScreen.LockTestSupport.drawPattern;
import static lockScreen.LockTestSupport.startOverlayService;
import static lockScreen.LockTestSupport.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h2000dp")
public class ForgotLockTest extends AppTest {

    /**
     * Builds the activity through setup() with no launch intent, so it carries none of the extras
     * the lock screen puts in its intent.
     */
    private static ForgotPasswordContainerActivity openForgot() {
        return Robolectric.buildActivity(ForgotPasswordContainerActivity.class).setup().get();
    }

    /** True when the step layout of the id is the one shown. */
    private static boolean step(ForgotPasswordContainerActivity a, int id) {
        // Reads the view's own visibility flag, not isShown(), so a step counts as current even
        // when a parent is hidden. If the id is not inside overlayView, findViewById returns null
        // and this throws NullPointerException.
        return a.overlayView.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Both fields are set on every call, and setText replaces their text, so a retry never keeps
     * text from the earlier attempt.
     */
    private static void answer(ForgotPasswordContainerActivity a, String one, String two) {
        ((TextView) a.overlayView.findViewById(R.id.et_answer_1)).setText(one);
        ((TextView) a.overlayView.findViewById(R.id.et_answer_2)).setText(two);
        click(a.overlayView, R.id.btn_submit_answers);
    }

    @Test
    public void forgottenPinIsReplacedAfterTheSecurityQuestions() {
        login();
        // These values are written straight into Prefs: a current PIN of 1234 and two
        // question/answer pairs, as the setup flow would have left them.
        Prefs.putString(app(), AnalyticsHelper.KEY_PIN, "1234");
        Prefs.putString(app(), Prefs.SECURITY_QUESTION_1, "Your pet?");
        Prefs.putString(app(), Prefs.SECURITY_ANSWER_1, "Rex");
        Prefs.putString(app(), Prefs.SECURITY_QUESTION_2, "Your city?");
        Prefs.putString(app(), Prefs.SECURITY_ANSWER_2, "Paris");
        startOverlayService();
        LockScreenPassActivity lock = Robolectric.buildActivity(LockScreenPassActivity.class).setup().get();
        click(lock.getWindow().getDecorView(), R.id.ll_app_setting);
        // Three wrong PINs in a row, each different from the stored 1234, come before the
        // forgot-password link is pressed.
        for (String wrong : new String[]{"1111", "2222", "3333"}) {
            typePin(lock.findViewById(R.id.pin_lock_view1), wrong);
        }
        click(lock.getWindow().getDecorView(), R.id.tv_forgot_password_pinlock_new);
        // The container is built from the intent the lock screen actually started, so it receives
        // that intent's extras, unlike openForgot.
        Intent next = shadowOf(lock).getNextStartedActivity();
        ForgotPasswordContainerActivity a = Robolectric.buildActivity(ForgotPasswordContainerActivity.class, next).setup().get();

        click(a.overlayView, R.id.ll_option_security_question);
        // The question text shown is the one stored under SECURITY_QUESTION_1.
        assertEquals("Your pet?", ((TextView) a.overlayView.findViewById(R.id.tv_question_1)).getText().toString());
        // Only the second answer is wrong here ("London" against "Paris"), so the error appears
        // for answer 2 and the question step stays visible.
        answer(a, "rex", "London");
        assertTrue(a.overlayView.findViewById(R.id.tv_answer_2_error).isShown());
        assertTrue(step(a, R.id.ll_forgot_lock_security_question));
        // Both answers are lowercase while the stored ones are "Rex" and "Paris", and they are
        // still accepted, so the comparison ignores case.
        answer(a, "rex", "paris");
        assertTrue(step(a, R.id.ll_select_security_type));

        click(a.overlayView, R.id.scurity_type_password_intro);
        // The new PIN is typed on the set pad and then again on the confirm pad. Only after the
        // matching confirmation is KEY_PIN rewritten.
        typePin(a.overlayView.findViewById(R.id.pin_lock_view_set_new_pin), "5678");
        typePin(a.overlayView.findViewById(R.id.pin_lock_view_confirm_new_pin), "5678");

        assertEquals("5678", Prefs.getString(a, AnalyticsHelper.KEY_PIN));
        assertTrue(a.isFinishing());
        // Finishing the flow also finishes the lock activity that opened it, and OverlayService is
        // started again afterwards.
        assertTrue("the old lock screen closes", lock.isFinishing());
        assertEquals(OverlayService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void emailedLockIsTheVerificationCodeForANewPattern() {
        State.User user = login();
        String email = "user" + user.id + "@mail.test";
        // The backend's user is changed while holding backend.state, the same lock the tests use
        // whenever they touch that shared state.
        synchronized (backend.state) {
            user.email = email;
        }
        // The address as the app keeps it once verified (EmailVerifyCallback).
        LoginResponse.RemoteApiResult saved = Prefs.getLoginResult(app());
        // The app reads the address from the LOGIN_RESPONSE JSON, so the stored login result is
        // rewritten with the same address the backend now has.
        saved.getResponse().setEmail(email);
        Prefs.putString(app(), Prefs.LOGIN_RESPONSE, new Gson().toJson(saved));
        // The current lock is the pattern made of dots 0, 1, 2 and 5, stored as the string "0125".
        Prefs.putString(app(), AnalyticsHelper.KEY_PATTERN, "0125");

        ForgotPasswordContainerActivity a = openForgot();
        click(a.overlayView, R.id.ll_option_email);
        assertEquals(email, ((TextView) a.overlayView.findViewById(R.id.tv_registered_email)).getText().toString());
        click(a.overlayView, R.id.btn_send_email);
        // Sending the e-mail goes through the backend asynchronously, so the test polls until the
        // code-entry step appears.
        waitFor(() -> step(a, R.id.ll_enter_verification_code));
        // The backend records what was mailed to this address. The assertion shows the code sent
        // is the current pattern string itself.
        String code = LockscreenRoutes.mailedLock(backend, email);
        assertEquals("0125", code);

        TextView codeInput = a.overlayView.findViewById(R.id.et_verification_code);
        codeInput.setText("9999");
        click(a.overlayView, R.id.btn_submit_code);
        assertTrue(a.overlayView.findViewById(R.id.tv_verification_error).isShown());
        codeInput.setText(code);
        click(a.overlayView, R.id.btn_submit_code);
        assertTrue(step(a, R.id.ll_select_security_type));

        click(a.overlayView, R.id.scurity_type_pattern_intro);
        ForgotLockPatternSet set = (ForgotLockPatternSet) a.getSupportFragmentManager().findFragmentById(R.id.ll_forgot_lock_set_pattern_fragment);
        // The new pattern is dots 6, 7, 8, 5. The confirmation below first draws only 6, 7, 8,
        // which is refused: the error text appears and the activity keeps running.
        drawPattern(set.patternLockView, 6, 7, 8, 5);
        ForgotPatternConfirmSet confirm = (ForgotPatternConfirmSet) a.getSupportFragmentManager().findFragmentById(R.id.ll_forgot_lock_set_confirm_pattern_fragment);
        drawPattern(confirm.patternLockView, 6, 7, 8);
        assertTrue(confirm.wrongPatternText.isShown());
        assertFalse(a.isFinishing());
        // Lets 400 ms of time pass after the refused attempt, before the correct confirmation is
        // drawn.
        settle(400);
        drawPattern(confirm.patternLockView, 6, 7, 8, 5);

        // The pattern is stored as its dot indices joined together (6, 7, 8, 5 gives "6785"), and
        // KEY_PIN reads back empty, so only the pattern lock is set.
        assertEquals("6785", Prefs.getString(a, AnalyticsHelper.KEY_PATTERN));
        assertEquals("", Prefs.getString(a, AnalyticsHelper.KEY_PIN));
        assertTrue(a.isFinishing());
    }

    /** Turning the phone rebuilds the screen: the old full-screen window goes with the old activity. */
    @Test
    public void recreatingTheScreenLeavesNoOldWindowBehind() {
        login();
        // Keeps the controller so that recreate() can rebuild the same activity. recreate()
        // destroys the first instance; its overlay view must be detached while the new instance's
        // view is attached.
        ActivityController<ForgotPasswordContainerActivity> c = Robolectric.buildActivity(ForgotPasswordContainerActivity.class).setup();
        View old = c.get().overlayView;
        c.recreate();
        assertFalse(old.isAttachedToWindow());
        assertTrue(c.get().overlayView.isAttachedToWindow());
    }

    @Test
    public void emailWithoutRegisteredAddressShowsTheServersAnswer() {
        // The user has no e-mail address here, so the backend refuses to send and its message is
        // shown as it is. The flow stays on the e-mail step and the stored PIN 1234 is left
        // unchanged.
        login();
        Prefs.putString(app(), AnalyticsHelper.KEY_PIN, "1234");
        ForgotPasswordContainerActivity a = openForgot();
        click(a.overlayView, R.id.ll_option_email);
        click(a.overlayView, R.id.btn_send_email);
        waitFor(() -> a.overlayView.findViewById(R.id.ll_email_error).isShown());
        assertEquals("No e-mail address is registered for your account.",
                ((TextView) a.overlayView.findViewById(R.id.tv_email_error)).getText().toString());
        assertTrue(step(a, R.id.ll_forgot_lock_email));
        assertEquals("1234", Prefs.getString(a, AnalyticsHelper.KEY_PIN));
    }

    @Test
    public void mobileOptionShowsTheRegisteredNumber() {
        State.User user = login();
        ForgotPasswordContainerActivity a = openForgot();
        click(a.overlayView, R.id.ll_option_mobile);
        assertTrue(step(a, R.id.ll_forgot_lock_mobile));
        String text = ((TextView) a.overlayView.findViewById(R.id.tv_registered_mobile)).getText().toString();
        // Uses contains() because the shown text can hold more than the bare number; the text
        // itself is passed as the failure message.
        assertTrue(text, text.contains(user.phone));
        // The back link on the mobile step returns to the option list.
        click(a.overlayView, R.id.tv_back_mobile);
        assertTrue(step(a, R.id.ll_fragment_select_option));
    }
}
