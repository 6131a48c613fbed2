/*
 * Checks LockScreenPassActivity. It starts on screen-on and unlocks only with the saved PIN or
 * pattern. With overlay drawing allowed it sits in a window over other apps, and with no lock set
 * it closes at once. Snooze needs the account password, and the lock icon can lead to removing the
 * system lock. Each test logs in, saves the lock in Prefs and starts OverlayService before the
 * activity is built, so the activity can bind it.
 */
package lockScreen.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;

import backend.State;
import lockScreen.threeDLock.threeDLockSetUp.DisableSystemLockActivity;
import lockScreen.LockTestSupport;
import testsupport.AppTest;
import utils.AnalyticsHelper;
import utils.Prefs;

import static lockScreen.LockTestSupport.click;
import static lockScreen.LockTestSupport.drawPattern;
import static lockScreen.LockTestSupport.idle;
import static lockScreen.LockTestSupport.slide;
import static lockScreen.LockTestSupport.startOverlayService;
import static lockScreen.LockTestSupport.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen gives the lock views room to be laid out, which the pattern's touch coordinates
 * need.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class LockScreenPassActivityTest extends AppTest {

    private static LockScreenPassActivity open(Intent intent) {
        return Robolectric.buildActivity(LockScreenPassActivity.class, intent).setup().get();
    }

    /**
     * isShown is true only if the view and all its parents are visible, so a view inside a hidden
     * panel counts as not shown.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    @Test
    public void screenOnShowsTheLockAndOnlyTheRightPinUnlocks() {
        login();
        Prefs.putString(app(), AnalyticsHelper.KEY_PIN, "1234");
        startOverlayService();
        // The screen-on broadcast reaches the running service, which starts the lock activity; the
        // test builds that activity from the started intent.
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(LockScreenPassActivity.class.getName(), started.getComponent().getClassName());
        LockScreenPassActivity a = open(started);

        View root = a.getWindow().getDecorView();
        // ll_app_setting opens the lock's own check, here the PIN pad.
        click(root, R.id.ll_app_setting);
        assertTrue(shown(a, R.id.realative_pin_lock_auth));
        typePin(a.findViewById(R.id.pin_lock_view1), "1111");
        // One wrong PIN shows the error without the forgot link, which appears only after the
        // third wrong PIN.
        assertTrue(shown(a, R.id.txt_wrong_password));
        assertFalse(shown(a, R.id.tv_forgot_password_pinlock_new));
        typePin(a.findViewById(R.id.pin_lock_view1), "1112");
        typePin(a.findViewById(R.id.pin_lock_view1), "1113");
        assertTrue("the third wrong PIN offers the forgot link", shown(a, R.id.tv_forgot_password_pinlock_new));
        assertFalse(a.isFinishing());

        typePin(a.findViewById(R.id.pin_lock_view1), "1234");
        assertTrue(a.isFinishing());
    }

    @Test
    public void patternUnlocksOnlyWithTheSavedPattern() {
        login();
        // With "0125" saved, drawing 0,1,2,4 differs only in the last dot and fails, while 0,1,2,5
        // matches and unlocks.
        Prefs.putString(app(), AnalyticsHelper.KEY_PATTERN, "0125");
        startOverlayService();
        LockScreenPassActivity a = open(new Intent(app(), LockScreenPassActivity.class));
        click(a.getWindow().getDecorView(), R.id.ll_app_setting);
        assertTrue(shown(a, R.id.realative_pattern_lock_auth));

        drawPattern(a.patternLockView, 0, 1, 2, 4);
        assertEquals(a.getString(R.string.wrong_pattern), a.patternHintText.getText().toString());
        assertFalse(a.isFinishing());
        drawPattern(a.patternLockView, 0, 1, 2, 5);
        assertTrue(a.isFinishing());
    }

    @Test
    public void withOverlayPermissionTheLockIsAWindowOverAppsThatUnlockingRemoves() throws Exception {
        login();
        ShadowSettings.setCanDrawOverlays(true);
        Prefs.putString(app(), AnalyticsHelper.KEY_PIN, "1234");
        startOverlayService();
        LockScreenPassActivity a = open(new Intent(app(), LockScreenPassActivity.class));
        // rootView is private, so reflection reads the view the activity placed as its own window.
        Field field = LockScreenPassActivity.class.getDeclaredField("rootView");
        field.setAccessible(true);
        View window = (View) field.get(a);
        assertTrue(window.isAttachedToWindow());
        // With the overlay in use, the activity's own content has no PIN pad.
        assertNull("nothing in the activity's own content", a.findViewById(R.id.pin_lock_view1));

        click(window, R.id.ll_app_setting);
        typePin(window.findViewById(R.id.pin_lock_view1), "1234");
        // Unlocking detaches the overlay window and finishes the activity.
        assertFalse(window.isAttachedToWindow());
        assertTrue(a.isFinishing());
    }

    /** A new lock made in the forgot flow closes the lock screen that is open, not one closed before. */
    @Test
    public void theForgotFlowsFinishReachesOnlyTheOpenLockScreen() throws Exception {
        login();
        ShadowSettings.setCanDrawOverlays(true);
        Prefs.putString(app(), AnalyticsHelper.KEY_PIN, "1234");
        startOverlayService();
        ActivityController<LockScreenPassActivity> first = Robolectric.buildActivity(LockScreenPassActivity.class,
                new Intent(app(), LockScreenPassActivity.class)).setup();
        Field field = LockScreenPassActivity.class.getDeclaredField("rootView");
        field.setAccessible(true);
        View window = (View) field.get(first.get());
        click(window, R.id.ll_app_setting);
        typePin(window.findViewById(R.id.pin_lock_view1), "1234");
        // The first screen is unlocked and destroyed before the second opens; the finish_overlay
        // broadcast below must still reach the second, open one.
        first.pause().stop().destroy();

        LockScreenPassActivity second = open(new Intent(app(), LockScreenPassActivity.class));
        // finish_overlay is sent through LocalBroadcastManager as the broadcast that ends the
        // forgot flow.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("finish_overlay"));
        idle();
        assertTrue(second.isFinishing());
    }

    @Test
    public void withoutALockTheLockScreenClosesAtOnce() {
        login();
        startOverlayService();
        LockScreenPassActivity a = open(new Intent(app(), LockScreenPassActivity.class));
        // With no PIN or pattern the lock button is hidden, and the slide bar alone unlocks.
        assertFalse(shown(a, R.id.ll_app_setting));
        slide(a.findViewById(R.id.slideToUnlock));
        assertTrue(a.isFinishing());
    }

    @Test
    public void snoozeNeedsTheAccountPassword() {
        State.User user = login();
        Prefs.putString(app(), AnalyticsHelper.KEY_PIN, "1234");
        startOverlayService();
        LockScreenPassActivity a = open(new Intent(app(), LockScreenPassActivity.class));
        View root = a.getWindow().getDecorView();
        // iv_right and then tv_ok lead to the password check that guards snooze.
        click(root, R.id.iv_right);
        click(root, R.id.tv_ok);
        assertTrue(shown(a, R.id.ll_pass_verification));

        // An empty password is refused with the enter-password message.
        click(root, R.id.btn_pass_verify);
        assertEquals(a.getString(R.string.enter_password), a.errorText.getText().toString());
        a.passwordEdit.setText("wrong1");
        // A wrong password is checked by the backend, so the error is awaited, and the
        // partial-active flag stays false.
        click(root, R.id.btn_pass_verify);
        waitFor(() -> a.errorText.isShown());
        assertFalse(Prefs.getBoolean(a, Prefs.PARTIAL_ACTIVE));

        // The accepted password sets PARTIAL_ACTIVE both in Prefs and in the backend user's
        // extras, which are read under the state lock.
        a.passwordEdit.setText("secret12");
        click(root, R.id.btn_pass_verify);
        waitFor(() -> shown(a, R.id.ll_snooze_confirm_dialog));
        assertTrue(Prefs.getBoolean(a, Prefs.PARTIAL_ACTIVE));
        synchronized (backend.state) {
            assertEquals(Boolean.TRUE, user.extra.get("partialActive"));
        }
        click(root, R.id.snozze_confirm_tv_ok);
        assertTrue(a.isFinishing());
    }

    @Test
    public void lockIconLeadsToRemovingTheSystemLock() {
        login();
        Prefs.putString(app(), AnalyticsHelper.KEY_PIN, "1234");
        // A secure system keyguard makes the lock icon, once the PIN is entered, send the user on
        // to DisableSystemLockActivity.
        shadowOf((KeyguardManager) app().getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        startOverlayService();
        LockScreenPassActivity a = open(new Intent(app(), LockScreenPassActivity.class));
        click(a.getWindow().getDecorView(), R.id.ll_app_lock);
        typePin(a.findViewById(R.id.pin_lock_view1), "1234");
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DisableSystemLockActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<DisableSystemLockActivity> c = Robolectric.buildActivity(DisableSystemLockActivity.class, next).setup();
        // The screen asks the backend for the device lock screen, and waiting for that request
        // means it has been sent before the click.
        waitFor(() -> backend.requests().contains("POST /secure/Supports/GetDeviceLockScreen"));
        click(c.get().getWindow().getDecorView(), R.id.tv_set_onead_lock);
        // The button starts the system's set-new-password action for a result, and a RESULT_OK
        // answer finishes the screen.
        Intent removal = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        assertEquals("android.app.action.SET_NEW_PASSWORD", removal.getAction());
        shadowOf(c.get()).receiveResult(removal, Activity.RESULT_OK, null);
        assertTrue(c.get().isFinishing());
    }
}
