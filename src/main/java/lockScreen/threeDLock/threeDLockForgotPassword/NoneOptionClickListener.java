/*
 * Click handler for the "none" choice on the security-type screen. It shows only the none check
 * icon, hides the pin and pattern icons, stores "none" in the fragment's securityType, then
 * continues via proceedWithSelectedType.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;
import android.widget.ImageView;

class NoneOptionClickListener implements View.OnClickListener {
    final ImageView noneCheck;
    final ImageView patternCheck;
    final ImageView pinCheck;
    final SelectSecurityTypeFragment fragment;

    NoneOptionClickListener(SelectSecurityTypeFragment fragment, ImageView noneCheck, ImageView pinCheck, ImageView patternCheck) {
        this.fragment = fragment;
        this.noneCheck = noneCheck;
        this.pinCheck = pinCheck;
        this.patternCheck = patternCheck;
    }

    @Override
    public void onClick(View v) {
        this.noneCheck.setVisibility(View.VISIBLE);
        this.pinCheck.setVisibility(View.GONE);
        this.patternCheck.setVisibility(View.GONE);
        // Assigned before proceedWithSelectedType so that call acts on the new choice.
        this.fragment.securityType = "none";
        this.fragment.proceedWithSelectedType();
    }
}
