/*
 * Handles a tap on the PIN option. Only the PIN tick is shown, and applying "pin" opens the PIN
 * set-up screen on the back stack.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;
import android.widget.ImageView;

class PinSecurityTypeClickListener implements View.OnClickListener {
    final SecurityTypeFragment owner;
    final ImageView noneIcon;
    final ImageView pinIcon;
    final ImageView patternIcon;

    PinSecurityTypeClickListener(SecurityTypeFragment where, ImageView imageview, ImageView imageview1, ImageView imageview2) {
        owner = where;
        noneIcon = imageview;
        pinIcon = imageview1;
        patternIcon = imageview2;
    }

    public void onClick(View view) {
        noneIcon.setVisibility( view.GONE);
        pinIcon.setVisibility(View.VISIBLE);
        patternIcon.setVisibility(View.GONE);
        // applySecurityType reads this field, so it is assigned first.
        owner.selectedSecurityType = "pin";
        owner.applySecurityType();
    }
}
