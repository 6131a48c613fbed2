/*
 * Reacts to the confirmation drawing. The fragment's scroll view is locked while a drawing is in
 * progress and unlocked when it ends. A completed drawing is encoded and compared, ignoring case,
 * with the pattern saved under Prefs.tempPattern during creation. On a match it either opens the
 * security questions or, when a lock change is pending, stores the pattern, clears the PIN and
 * finishes the activity. On a mismatch it clears the grid after a short delay.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.application.onead.R;

import java.util.List;

import lockScreen.threeDLock.patternlock.PatternEncoder;
import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;

import utils.AnalyticsHelper;
import utils.Prefs;

class ConfirmPatternListener implements PatternListener {
    final ConfirmPatternFragment fragment;

    ConfirmPatternListener(ConfirmPatternFragment confirmPatternFragment) {
        this.fragment = confirmPatternFragment;
    }

    @Override
    public void onStarted() {
        // Disabled so the finger drag draws the pattern instead of scrolling the page; onProgress
        // repeats this for each step.
        this.fragment.scrollView.setScrollingEnabled(false);
    }

    @Override
    public void onProgress(List<PatternLockView.PatternCell> list) {
        this.fragment.scrollView.setScrollingEnabled(false);
    }

    @Override
    public void onComplete(List<PatternLockView.PatternCell> list) {
        // Re-enabled before any branch, so no outcome leaves the page locked.
        this.fragment.scrollView.setScrollingEnabled(true);
        this.fragment.passcode = PatternEncoder.encode(this.fragment.patternLockView, list);
        String savedPattern = Prefs.getString(this.fragment.getActivity(), Prefs.tempPattern);
        // A null encoding is ignored with no message and no reset.
        if (this.fragment.passcode != null) {
            // A drawing of 3 or fewer encoded characters is rejected. For example, 3 characters
            // clears the grid and asks for four points, while 4 goes on to the comparison.
            if (this.fragment.passcode.length() > 3) {
                if (this.fragment.passcode.equalsIgnoreCase(savedPattern)) {
                    // An empty lockChangeRequest means first-time setup, which continues to the
                    // security questions. Otherwise an existing lock is being changed and the new
                    // pattern is applied at once.
                    if (TextUtils.isEmpty(Prefs.getString(this.fragment.getActivity(), Prefs.lockChangeRequest))) {
                        this.fragment.openSecurityChoice();
                        return;
                    }
                    // Blanking the PIN entry leaves the pattern as the only stored lock.
                    AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.pin, "");
                    AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.pattern, this.fragment.passcode);
                    // Emptying the request makes a later confirmation take the first-time path
                    // again.
                    Prefs.putString(this.fragment.getActivity(), Prefs.lockChangeRequest, "");
                    this.fragment.getActivity().finish();
                    return;
                }
                this.fragment.patternLockView.setViewMode(2);
                // View mode 2 stays on screen until PatternRetryRunnable clears the grid 250 ms
                // later, on the calling thread's looper.
                new Handler().postDelayed(new PatternRetryRunnable(this), 250);
            } else {
                this.fragment.patternLockView.clearPattern();
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.connect_four_points), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCleared() {
    }
}
