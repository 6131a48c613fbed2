/*
 * Lets a fragment ask its host to show the matching screen.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.support.v4.app.Fragment;

public interface LockFlowHost {
    void setFragmentVisibilty(Fragment fragment);
}
