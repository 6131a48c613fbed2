/*
 * Checks the second drawing of a new pattern against the first one kept in preferences. A mismatch
 * leaves every stored value alone and schedules the grid to clear after a short pause. A match
 * writes the new pattern, empties the stored PIN, broadcasts finish_overlay locally, closes this
 * window through the container listener and restarts the overlay service. Starting a new drawing
 * hides any earlier mismatch text.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import java.util.List;

import lockScreen.threeDLock.patternlock.PatternEncoder;
import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;
import service.OverlayService;
import utils.AnalyticsHelper;
import utils.Prefs;

/**
 * Second drawing of the new pattern. When it matches TEMP_PATTERN it becomes the lock (the PIN is
 * cleared), the old lock screen and this window close and OverlayService starts again; otherwise
 * the wrong-pattern text shows and the grid clears.
 */
class ForgotPatternConfirmListener implements PatternListener {

    final ForgotPatternConfirmSet fragment;

    ForgotPatternConfirmListener(ForgotPatternConfirmSet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {
        fragment.wrongPatternText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgress(List<PatternLockView.PatternCell> list) {
    }

    @Override
    public void onComplete(List<PatternLockView.PatternCell> list) {
        String pattern = PatternEncoder.encode(fragment.patternLockView, list);
        // Both patterns are compared as encoded strings, with case ignored.
        if (!pattern.equalsIgnoreCase(Prefs.getString(fragment.getActivity(), Prefs.TEMP_PATTERN))) {
            fragment.wrongPatternText.setVisibility(View.VISIBLE);
            fragment.patternLockView.setViewMode(2);
            // The 250 ms delay keeps the wrong-state look on screen before ClearPatternTask
            // empties the grid, and the return keeps a mismatch from touching the saved lock.
            new Handler().postDelayed(new ClearPatternTask(fragment.patternLockView), 250);
            return;
        }
        // Storing an empty PIN next to the pattern leaves the pattern as the only lock value.
        AnalyticsHelper.putString(fragment.getActivity(), AnalyticsHelper.KEY_PIN, "");
        AnalyticsHelper.putString(fragment.getActivity(), AnalyticsHelper.KEY_PATTERN, pattern);
        Intent intent = new Intent();
        intent.setAction("finish_overlay");
        fragment.localBroadcastManager.sendBroadcast(intent);
        // The application context is read while the fragment still has its activity, before
        // finishOverlay runs.
        Context appContext = fragment.getActivity().getApplicationContext();
        fragment.containerListener.finishOverlay();
        Intent overlayIntent = new Intent(appContext, OverlayService.class);
        // From API 26 a service started in the background needs startForegroundService; older
        // versions use startService.
        if (Build.VERSION.SDK_INT >= 26) {
            appContext.startForegroundService(overlayIntent);
        } else {
            appContext.startService(overlayIntent);
        }
    }

    @Override
    public void onCleared() {
    }

    /**
     * Clears the grid after the wrong-state colour has been seen.
     */
    static class ClearPatternTask implements Runnable {
        final PatternLockView patternLockView;

        ClearPatternTask(PatternLockView patternLockView) {
            this.patternLockView = patternLockView;
        }

        @Override
        public void run() {
            patternLockView.clearPattern();
        }
    }
}
