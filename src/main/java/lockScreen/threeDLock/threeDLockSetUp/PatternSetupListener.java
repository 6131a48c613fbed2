/*
 * Handles the first pattern drawing. Page scrolling is locked from the start of a drawing until it
 * completes, when the drawing is encoded into the fragment's pattern field. An encoding longer
 * than 3 characters is saved under Prefs.tempPattern, the temporary PIN is blanked and the
 * confirmation screen opens. A shorter encoding clears the grid and asks the user to connect four
 * points.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.util.Log;
import android.widget.Toast;

import com.application.onead.R;

import java.util.List;

import lockScreen.threeDLock.patternlock.PatternEncoder;
import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;

import utils.Prefs;

class PatternSetupListener implements PatternListener {
    final CreatePatternFragment fragment;

    PatternSetupListener(CreatePatternFragment createPatternFragment) {
        this.fragment = createPatternFragment;
    }

    @Override
    public void onStarted() {
        // Locked on start so the drag draws instead of scrolling; onProgress repeats this for each
        // step.
        this.fragment.scrollView.setScrollingEnabled(false);
        Log.d(PatternSetupListener.class.getName(), "Pattern drawing started");
    }

    @Override
    public void onProgress(List<PatternLockView.PatternCell> list) {
        this.fragment.scrollView.setScrollingEnabled(false);
    }

    @Override
    public void onComplete(List<PatternLockView.PatternCell> list) {
        // Re-enabled before the length check, so both outcomes leave the page scrollable.
        this.fragment.scrollView.setScrollingEnabled(true);
        this.fragment.pattern = PatternEncoder.encode(this.fragment.patternView, list);
        // For example, an encoding of 3 characters is cleared with the message, while one of 4 or
        // more is accepted.
        if (this.fragment.pattern.length() > 3) {
            Prefs.putString(this.fragment.getActivity(), Prefs.tempPattern, this.fragment.pattern);
            if (this.fragment.pattern == null || this.fragment.pattern.equalsIgnoreCase("")) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getActivity().getResources().getString(R.string.please_draw_pattern), Toast.LENGTH_SHORT).show();
                return;
            }
            // Blanking the PIN means the completion screen's copy of both temporary values carries
            // only the pattern.
            Prefs.putString(this.fragment.getActivity(), Prefs.tempPin, "");
            Prefs.putString(this.fragment.getActivity(), Prefs.tempPattern, this.fragment.pattern);
            this.fragment.openConfirmPattern();
            return;
        }
        this.fragment.patternView.clearPattern();
        Toast.makeText(this.fragment.getActivity(), this.fragment.getActivity().getResources().getString(R.string.connect_four_points), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCleared() {
    }
}
