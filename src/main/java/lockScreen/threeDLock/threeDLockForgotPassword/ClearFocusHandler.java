/*
 * Handler that, for message 0, clears focus from the helper's focused view and nulls the
 * reference, so repeat messages do nothing.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.os.Handler;
import android.os.Message;

class ClearFocusHandler extends Handler {
    final KeyboardVisibilityHelper host;

    ClearFocusHandler(KeyboardVisibilityHelper host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0 && this.host.focusedView != null) {
            this.host.focusedView.clearFocus();
            this.host.focusedView = null;
        }
    }
}
