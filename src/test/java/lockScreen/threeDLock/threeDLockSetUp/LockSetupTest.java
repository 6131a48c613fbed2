/*
 * Tests LockScreenSetSecurityIntroActivity, which shows each setup step as a fragment in
 * fragment_security_screen_container. The tests follow the flow by checking the type of the
 * fragment returned by screen() after each action. Results are read back from Prefs (KEY_PIN,
 * KEY_PATTERN, security answers) and from the service started next. openSetup opens the activity
 * with a "reset_pass" extra, while the first-setup test uses "set_onead_lock" and begins at the
 * overlay-permission step.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import mainActivity.mySetting.activity.SettingActivity;
import service.OverlayService;
import lockScreen.LockTestSupport;
import testsupport.AppTest;
import utils.AnalyticsHelper;
import utils.Prefs;

import static lockScreen.LockTestSupport.click;
import static lockScreen.LockTestSupport.drawPattern;
import static lockScreen.LockTestSupport.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h2000dp")
public class LockSetupTest extends AppTest {

    private static Fragment screen(Activity a) {
        // Returns whatever fragment currently fills the container, or null if it is empty. The
        // cast throws ClassCastException if the activity is not a FragmentActivity.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fragment_security_screen_container);
    }

    private static Activity openSetup(String extra) {
        // The extra uses the same string as both key and value.
        Intent i = new Intent(app(), LockScreenSetSecurityIntroActivity.class).putExtra(extra, extra);
        return Robolectric.buildActivity(LockScreenSetSecurityIntroActivity.class, i).setup().get();
    }

    private static void answerQuestions(Activity a) {
        ((TextView) a.findViewById(R.id.edittextSecurityAnswer_new)).setText("Rex");
        ((TextView) a.findViewById(R.id.edittextSecurityAnswer2_new)).setText("Paris");
        // Both answers must be filled before pressing next; the pattern test shows that a missing
        // second answer is refused and nothing is stored.
        click(a.getWindow().getDecorView(), R.id.btn_next_security_ques);
    }

    private static String startedService() {
        // getNextStartedService removes the entry it returns, so each call reports the next queued
        // start, or null once none is left.
        Intent i = shadowOf(app()).getNextStartedService();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void setsUpPinFromSettings() {
        login();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Setup is entered from the settings screen, through the intent its reset row starts.
        click(settings.getWindow().getDecorView(), R.id.rl_reset_my_password);
        Intent next = shadowOf(settings).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(LockScreenSetSecurityIntroActivity.class, next).setup().get();

        click(a.getWindow().getDecorView(), R.id.scurity_type_password_intro);
        typePin(a.findViewById(R.id.pin_lock_view_first_set_pin), "1234");
        // The same pad id is typed twice: the confirm step reuses pin_lock_view_first_set_pin, so
        // the second "1234" is the confirmation.
        typePin(a.findViewById(R.id.pin_lock_view_first_set_pin), "1234");
        answerQuestions(a);
        assertTrue(screen(a) instanceof CongratsFragment);
        click(a.getWindow().getDecorView(), R.id.btn_set_email);

        assertEquals("1234", Prefs.getString(a, AnalyticsHelper.KEY_PIN));
        // Choosing a PIN leaves KEY_PATTERN empty.
        assertEquals("", Prefs.getString(a, AnalyticsHelper.KEY_PATTERN));
        assertEquals("Rex", Prefs.getString(a, Prefs.SECURITY_ANSWER_1));
        assertTrue(a.isFinishing());
        assertEquals(OverlayService.class.getName(), startedService());
    }

    @Test
    public void patternMustBeLongEnoughAndRepeatedAndQuestionsAnswered() {
        login();
        Activity a = openSetup("reset_pass");
        click(a.getWindow().getDecorView(), R.id.scurity_type_pattern_intro);
        CreatePatternFragment create = (CreatePatternFragment) screen(a);
        // Three dots are too short and the create step stays. The four dots 0, 1, 2, 5 are
        // accepted and lead on to the confirm step.
        drawPattern(create.patternView, 0, 1, 2);
        assertTrue("three dots are too few", screen(a) instanceof CreatePatternFragment);
        drawPattern(create.patternView, 0, 1, 2, 5);

        ConfirmPatternFragment confirm = (ConfirmPatternFragment) screen(a);
        // This differs from the first pattern only in its last dot (4 instead of 5), and it is not
        // taken as a confirmation.
        drawPattern(confirm.patternLockView, 0, 1, 2, 4);
        assertTrue("another pattern is not a confirmation", screen(a) instanceof ConfirmPatternFragment);
        settle(400);
        drawPattern(confirm.patternLockView, 0, 1, 2, 5);

        assertTrue(screen(a) instanceof SecurityQuestionSetUpFragment);
        ((TextView) a.findViewById(R.id.edittextSecurityAnswer_new)).setText("Rex");
        click(a.getWindow().getDecorView(), R.id.btn_next_security_ques);
        // With the second answer empty, the second-question error is shown and SECURITY_ANSWER_1
        // is not written yet, so answers are saved only once both are given.
        assertEquals(a.getString(R.string.please_enter_second_qus), ((TextView) a.findViewById(R.id.txt_error_2)).getText().toString());
        assertEquals("", Prefs.getString(a, Prefs.SECURITY_ANSWER_1));
        answerQuestions(a);
        click(a.getWindow().getDecorView(), R.id.btn_set_email);

        // Dots 0, 1, 2, 5 are stored as "0125", and KEY_PIN stays empty.
        assertEquals("0125", Prefs.getString(a, AnalyticsHelper.KEY_PATTERN));
        assertEquals("", Prefs.getString(a, AnalyticsHelper.KEY_PIN));
    }

    @Test
    public void changingTheLockAsksTheOldPinAndNotTheQuestionsAgain() {
        login();
        Prefs.putString(app(), AnalyticsHelper.KEY_PIN, "1234");
        Prefs.putString(app(), Prefs.SECURITY_QUESTION_1, "Q1");
        Prefs.putString(app(), Prefs.SECURITY_ANSWER_1, "Rex");
        Activity a = openSetup("reset_pass");
        // When a PIN already exists, setup opens by asking for it. A wrong PIN shows the error,
        // and the right one leads straight to the lock types.
        assertTrue(screen(a) instanceof ChangePasswordFragment);

        typePin(a.findViewById(R.id.pin_lock_view1), "1111");
        assertTrue(a.findViewById(R.id.txt_wrong_password_lock).isShown());
        typePin(a.findViewById(R.id.pin_lock_view1), "1234");
        assertTrue(screen(a) instanceof SecurityTypeFragment);

        click(a.getWindow().getDecorView(), R.id.scurity_type_password_intro);
        typePin(a.findViewById(R.id.pin_lock_view_first_set_pin), "4321");
        // 9999 does not match 4321, so the confirm step stays; the next entry of 4321 completes
        // it.
        typePin(a.findViewById(R.id.pin_lock_view_first_set_pin), "9999");
        assertTrue("a different PIN is not a confirmation", screen(a) instanceof ConfirmPinFragment);
        typePin(a.findViewById(R.id.pin_lock_view_first_set_pin), "4321");

        assertEquals("4321", Prefs.getString(a, AnalyticsHelper.KEY_PIN));
        // The activity finishes right after the confirmation, with no question step, because a
        // question and answer are already stored.
        assertTrue(a.isFinishing());
    }

    @Test
    public void noneRemovesTheLock() {
        login();
        Prefs.putString(app(), AnalyticsHelper.KEY_PIN, "1234");
        Activity a = openSetup("reset_pass");
        // The default-lock view is shown when a lock exists. Choosing none clears KEY_PIN,
        // finishes the activity and starts OverlayService again.
        assertTrue(a.findViewById(R.id.set_default_password).isShown());
        click(a.getWindow().getDecorView(), R.id.security_type_none_intro);

        assertEquals("", Prefs.getString(a, AnalyticsHelper.KEY_PIN));
        assertTrue(a.isFinishing());
        assertEquals(OverlayService.class.getName(), startedService());
    }

    @Test
    public void firstSetupAsksOverlayPermissionAndRemovalOfTheSystemLock() {
        login();
        // With overlay permission denied, the next button opens the system overlay-permission
        // screen. Once permission is granted, the same button moves on to the welcome slides after
        // a short settle.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<LockScreenSetSecurityIntroActivity> c = Robolectric.buildActivity(LockScreenSetSecurityIntroActivity.class,
                new Intent(app(), LockScreenSetSecurityIntroActivity.class).putExtra("set_onead_lock", "set_onead_lock")).setup();
        Activity a = c.get();
        click(a.getWindow().getDecorView(), R.id.btn_next_permission);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        click(a.getWindow().getDecorView(), R.id.btn_next_permission);
        settle(100);
        assertTrue(screen(a) instanceof WelcomeSlideFragment);

        KeyguardManager keyguard = (KeyguardManager) a.getSystemService(Context.KEYGUARD_SERVICE);
        // With a secure system keyguard, pressing the lock button asks the backend
        // (GetDeviceLockScreen). The test waits for that request and for the loading screen to
        // hide, after which the button turns into the remove-system-lock action.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        click(a.getWindow().getDecorView(), R.id.tv_set_onead_lock);
        waitFor(() -> backend.requests().contains("POST /secure/Supports/GetDeviceLockScreen")
                && !a.findViewById(R.id.loading_screen).isShown());
        assertEquals(a.getString(R.string.remove_system_lock), ((TextView) a.findViewById(R.id.tv_set_onead_lock)).getText().toString());
        click(a.getWindow().getDecorView(), R.id.tv_set_onead_lock);
        // Pressing it again opens the system screen for setting a new device password.
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, shadowOf(a).getNextStartedActivity().getAction());

        shadowOf(keyguard).setIsKeyguardSecure(false);
        // Pausing and resuming stands for coming back from the system screen. With the keyguard
        // now insecure, the flow moves on to the lock types without finishing.
        c.pause().resume();
        settle(100);
        assertTrue(screen(a) instanceof SecurityTypeFragment);
        assertFalse(a.isFinishing());
    }

    @Test
    public void backFromThePinScreenReturnsToTheLockTypes() {
        login();
        Activity a = openSetup("reset_pass");
        click(a.getWindow().getDecorView(), R.id.scurity_type_password_intro);
        assertTrue(screen(a) instanceof PinSetupFragment);
        // The later button on the PIN screen returns to the lock-type choice.
        click(a.getWindow().getDecorView(), R.id.btn_later_first_set_pin);
        assertTrue(screen(a) instanceof SecurityTypeFragment);
    }
}
