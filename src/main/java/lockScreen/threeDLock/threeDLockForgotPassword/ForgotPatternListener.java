/*
 * Listens to pattern drawing on the forgot-password pattern screen. When a finished pattern
 * encodes to more than three characters, it switches the host to ForgotPatternConfirmSet, stores
 * that encoding under Prefs.TEMP_PATTERN and clears the grid. It keeps the owning
 * ForgotLockPatternSet and reads that object's patternLockView and host each time a pattern is
 * completed.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.util.Log;

import java.util.List;

import lockScreen.threeDLock.patternlock.PatternEncoder;
import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;

import utils.Prefs;

class ForgotPatternListener implements PatternListener {
    final ForgotLockPatternSet owner;

    ForgotPatternListener(ForgotLockPatternSet fragment) {
        owner = fragment;
    }

    @Override
    public void onStarted() {
        Log.d(ForgotPatternListener.class.getName(), "Pattern drawing started");
    }

    @Override
    public void onProgress(List<PatternLockView.PatternCell> progressPattern) {
    }

    @Override
    public void onComplete(List<PatternLockView.PatternCell> pattern) {
        // The length of the encoded pattern decides acceptance. An encoding of three characters or
        // fewer is rejected, and the grid is just cleared so the user can draw again.
        if (PatternEncoder.encode(owner.patternLockView, pattern).length() > 3) {
            if (!PatternEncoder.encode(owner.patternLockView, pattern)
                    .equalsIgnoreCase("")) {
                owner.host
                        .setFragmentVisibilty(new ForgotPatternConfirmSet());
                Prefs.putString(
                        owner.getActivity(),
                        Prefs.TEMP_PATTERN,
                        PatternEncoder.encode(owner.patternLockView, pattern)
                );
                owner.patternLockView.clearPattern();
            }
        } else {
            owner.patternLockView.clearPattern();
        }
    }

    @Override
    public void onCleared() {
    }
}
