/*
 * Click handler for the "pin" choice on the security-type screen. It shows only the pin check
 * icon, hides the none and pattern icons, stores "pin" in the fragment's securityType, then
 * continues via proceedWithSelectedType.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;
import android.widget.ImageView;

class PinOptionClickListener implements View.OnClickListener {
    final ImageView noneCheck;
    final ImageView patternCheck;
    final ImageView pinCheck;
    final SelectSecurityTypeFragment fragment;

    PinOptionClickListener(SelectSecurityTypeFragment fragment, ImageView noneCheck, ImageView pinCheck, ImageView patternCheck) {
        this.fragment = fragment;
        this.noneCheck = noneCheck;
        this.pinCheck = pinCheck;
        this.patternCheck = patternCheck;
    }

    @Override
    public void onClick(View v) {
        this.noneCheck.setVisibility(View.GONE);
        this.pinCheck.setVisibility(View.VISIBLE);
        this.patternCheck.setVisibility(View.GONE);
        // Assigned before proceedWithSelectedType so that call acts on the new choice.
        this.fragment.securityType = "pin";
        this.fragment.proceedWithSelectedType();
    }
}
