/*
 * Continue-button handler. It sends the user to the system overlay settings when drawing over
 * other apps is not allowed, and otherwise proceeds to the lock set-up slides.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

class OverlayPermissionClickListener implements View.OnClickListener {
    final OverlayPermissionFragment owner;

    OverlayPermissionClickListener(OverlayPermissionFragment where) {
        owner = where;
    }

    public void onClick(View view) {
        // Below API 23 the overlay permission is granted at install, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(owner.getActivity())) {

                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                owner.startActivity(intent);
            } else {
                owner.openSetUpFragment();
            }
        } else {
            owner.openSetUpFragment();
        }
    }
}
