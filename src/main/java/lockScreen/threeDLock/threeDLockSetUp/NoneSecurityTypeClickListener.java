/*
 * Handles a tap on the none lock option in SecurityTypeFragment, updating the three selection
 * ticks and applying "none" through the fragment.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

class NoneSecurityTypeClickListener implements View.OnClickListener {
    final SecurityTypeFragment owner;
    final ImageView noneIcon;
    final ImageView pinIcon;
    final ImageView patternIcon;
    final String savedPin;
    final String savedPattern;

    NoneSecurityTypeClickListener(SecurityTypeFragment where, String v, String s1, ImageView imageview, ImageView imageview1, ImageView imageview2) {
        owner = where;
        // The saved PIN and pattern are captured when the fragment builds its view, so later
        // changes to storage are not seen here.
        savedPin = v;
        savedPattern = s1;
        noneIcon = imageview;
        pinIcon = imageview1;
        patternIcon = imageview2;
    }

    public void onClick(View view) {
        // With neither lock stored, taps toggle through owner.noneSelected. It starts true, so the
        // first tap hides all ticks and sets it false, and the second tap shows the none tick and
        // applies.
        if (TextUtils.isEmpty(savedPin) && TextUtils.isEmpty(savedPattern)) {
            if (owner.noneSelected) {
                noneIcon.setVisibility(View.GONE);
                pinIcon.setVisibility(View.GONE);
                patternIcon.setVisibility(View.GONE);
                owner.noneSelected = false;
            } else {
                noneIcon.setVisibility(View.VISIBLE);
                pinIcon.setVisibility(View.GONE);
                patternIcon.setVisibility(View.GONE);
                owner.selectedSecurityType = "none";
                owner.applySecurityType();
            }
        } else {
            // With a lock stored, a single tap applies none, which empties both stored values.
            noneIcon.setVisibility(View.VISIBLE);
            pinIcon.setVisibility(View.GONE);
            patternIcon.setVisibility(View.GONE);
            owner.selectedSecurityType = "none";
            owner.applySecurityType();
        }
    }
}
