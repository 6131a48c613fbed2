/*
 * Shared helpers for the lock screen tests. They start OverlayService and register its binder so
 * bound activities connect, and they feed clicks and touch events to the PIN, slide and pattern
 * views. Each input helper ends by running the main looper, so posted work such as fragment
 * changes is done before the test asserts.
 */
package lockScreen;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import lockScreen.threeDLock.patternlock.PatternLockView;
import service.OverlayService;
import utils.AppUtils;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** What the lock screen tests share: the running OverlayService, and typing or drawing on the lock views. */
public final class LockTestSupport {

    private LockTestSupport() {
    }

    /** Clicks the view of the id under root and runs what the click posted (fragment changes). */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the OverlayService as the app does and lets the activities that bind it get its binder (a
     * device hands the in-process binder; Robolectric needs to be told it).
     */
    public static OverlayService startOverlayService() {
        // startCommand(0, 1) passes no flags and start id 1; the service's own binder is then
        // registered for that intent, so bindService from an activity receives it.
        OverlayService service = Robolectric.buildService(OverlayService.class).create().startCommand(0, 1).get();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), OverlayService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(RuntimeEnvironment.getApplication(), OverlayService.class), service.onBind(bind));
        return service;
    }

    /** Taps the digits on a PinLockView. */
    public static void typePin(View pinLockView, String digits) {
        for (char c : digits.toCharArray()) {
            // Each digit key is found by its tag, the digit as a string; a character with no such
            // key throws a null pointer.
            pinLockView.findViewWithTag(String.valueOf(c)).performClick();
        }
        idle();
    }

    /** Drags the thumb of a slide bar (CalroVan) to its end and lets the completion animation run. */
    public static void slide(View bar) {
        long t = SystemClock.uptimeMillis();
        // The touch starts half the bar's height in from the left on both axes and moves to twice
        // the width, so it passes the end whatever the bar's size.
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, y, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, bar.getWidth() * 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() * 2f, y, 0));
        // Three seconds of looper time let the completion animation finish and its end action run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    /** Draws through the dots (numbered row by row from 0) of a laid out PatternLockView. */
    public static void drawPattern(PatternLockView view, int... dots) {
        int n = view.getDotCount();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // Dot d lies in column d % n and row d / n and is touched at its cell centre; with n =
            // 3 and a 300x300 view, dot 5 is column 2, row 1, at x 250, y 150.
            float x = (dots[i] % n + 0.5f) * view.getWidth() / n;
            float y = (dots[i] / n + 0.5f) * view.getHeight() / n;
            // The first dot starts the gesture and later dots extend it; the last one also lifts,
            // which completes the pattern.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        idle();
    }
}
