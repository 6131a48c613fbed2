/*
 * Registers itself as a global layout listener on the root view once init is called. On each
 * layout it compares the visible window frame with the root height to decide whether the keyboard
 * is open. Only a change of that state, with a listener set, posts a delayed call. Each new change
 * marks the previous pending task inactive, so only the latest one acts.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches a root view for the soft keyboard opening and closing. A keyboard listener, if set, is
 * told hide() shortly after the keyboard opens and show() shortly after it closes; a newer change
 * cancels the pending one. hideKeyboard closes the keyboard and clears the focus of the view that
 * had it.
 */
public class KeyboardVisibilityHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The views a screen hides while the keyboard is open.
     */
    public interface KeyboardListener {
        void show();

        void hide();
    }

    /**
     * One pending show or hide; it runs only while still active.
     */
    static class DelayedActionTask {
        /**
         * Atomic flag that onGlobalLayout sets to false when a later change replaces this task.
         */
        final AtomicBoolean active = new AtomicBoolean(true);
        final KeyboardListener target;

        DelayedActionTask(KeyboardListener target) {
            this.target = target;
        }
    }

    /**
     * Remembered by hideKeyboard so the focus handler has the view whose focus it clears.
     */
    View focusedView;
    private final View rootView;
    private final InputMethodManager inputMethodManager;
    private final Activity activity;
    private final Handler focusHandler = new ClearFocusHandler(this);
    private final Handler handler = new Handler();
    private KeyboardListener keyboardListener;
    private DelayedActionTask pendingTask;
    /**
     * The last state seen. It starts false, so a keyboard that is already open at the first layout
     * counts as a change.
     */
    private boolean keyboardOpen;

    public KeyboardVisibilityHelper(View rootView, InputMethodManager inputMethodManager, Activity activity) {
        this.rootView = rootView;
        this.inputMethodManager = inputMethodManager;
        this.activity = activity;
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public void init() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void hideKeyboard() {
        focusedView = activity.getCurrentFocus();
        inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        // The focus is cleared through a handler message rather than directly, after the hide
        // request has been made.
        focusHandler.sendEmptyMessage(0);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // For a 1920-pixel root the threshold is 1920 / 6 = 320. A visible frame ending at 1100
        // leaves a gap of 820, which counts as open; a gap of 120 counts as closed.
        int screenHeight = rootView.getRootView().getHeight();
        // A keyboard takes more than a sixth of the screen; smaller changes are bars.
        boolean open = screenHeight - visible.bottom > screenHeight / 6;
        // The state is still recorded when no listener is set, so setting one later does not fire
        // for a change that has already happened.
        if (open == keyboardOpen || keyboardListener == null) {
            keyboardOpen = open;
            return;
        }
        keyboardOpen = open;
        if (pendingTask != null) {
            pendingTask.active.set(false);
        }
        pendingTask = new DelayedActionTask(keyboardListener);
        // Both postings use the same 100 ms delay on the handler bound to the thread that built
        // this helper.
        handler.postDelayed(open ? new HideIfActiveRunnable(pendingTask) : new ShowIfActiveRunnable(pendingTask), 100);
    }
}
