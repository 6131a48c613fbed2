/*
 * Dialog button handler that calls onCancel on the optional DialogCallback and then cancels the
 * dialog; with a null callback it only cancels.
 */
package utils;

import android.content.DialogInterface;

final class CallbackDismissListener implements DialogInterface.OnClickListener {
    final AppUtils.DialogCallback callback;
    CallbackDismissListener(AppUtils.DialogCallback cb) {
        this.callback = cb;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (callback != null) callback.onCancel();
        dialogInterface.cancel();
    }
}
