/*
 * Click handler for the "pattern" choice on the security-type screen. It shows only the pattern
 * check icon, hides the none and pin icons, stores "pattern" in the fragment's securityType, then
 * continues via proceedWithSelectedType.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;
import android.widget.ImageView;

class PatternOptionClickListener implements View.OnClickListener {
    final ImageView noneCheck;
    final ImageView patternCheck;
    final ImageView pinCheck;
    final SelectSecurityTypeFragment fragment;

    PatternOptionClickListener(SelectSecurityTypeFragment fragment, ImageView noneCheck, ImageView pinCheck, ImageView patternCheck) {
        this.fragment = fragment;
        this.noneCheck = noneCheck;
        this.pinCheck = pinCheck;
        this.patternCheck = patternCheck;
    }

    @Override
    public void onClick(View v) {
        this.noneCheck.setVisibility(View.GONE);
        this.pinCheck.setVisibility(View.GONE);
        this.patternCheck.setVisibility(View.VISIBLE);
        // Assigned before proceedWithSelectedType so that call acts on the new choice.
        this.fragment.securityType = "pattern";
        this.fragment.proceedWithSelectedType();
    }
}
