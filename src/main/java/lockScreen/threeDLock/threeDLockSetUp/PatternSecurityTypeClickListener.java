/*
 * Handles a tap on the pattern option. Only the pattern tick is shown, and applying "pattern"
 * opens the pattern set-up screen on the back stack.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;
import android.widget.ImageView;

class PatternSecurityTypeClickListener implements View.OnClickListener {
    final SecurityTypeFragment owner;
    final ImageView noneIcon;
    final ImageView pinIcon;
    final ImageView patternIcon;

    PatternSecurityTypeClickListener(SecurityTypeFragment where, ImageView imageview, ImageView imageview1, ImageView imageview2) {
        owner = where;
        noneIcon = imageview;
        pinIcon = imageview1;
        patternIcon = imageview2;
    }

    public void onClick(View view) {
        noneIcon.setVisibility(View.GONE);
        pinIcon.setVisibility(View.GONE);
        patternIcon.setVisibility(View.VISIBLE);
        // The type must be set before applySecurityType runs, because that method reads it.
        owner.selectedSecurityType = "pattern";
        owner.applySecurityType();
    }
}
