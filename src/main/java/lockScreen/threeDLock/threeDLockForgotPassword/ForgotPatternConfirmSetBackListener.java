/*
 * Handles back on the pattern-confirm step. The grid is cleared first, then the step is replaced
 * by a fresh first-drawing step, so both drawings start over.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

/**
 * Back from the confirm step to drawing the new pattern again.
 */
class ForgotPatternConfirmSetBackListener implements View.OnClickListener {

    final ForgotPatternConfirmSet fragment;

    ForgotPatternConfirmSetBackListener(ForgotPatternConfirmSet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.patternLockView.clearPattern();
        fragment.visibilityListener.setFragmentVisibilty(new ForgotLockPatternSet());
    }
}
