/*
 * Positive dialog button handler that cancels the dialog first and then calls onConfirm on the
 * callback, if one was given. Confirmation therefore runs after the dialog is cancelled.
 */
package utils;

import android.content.DialogInterface;

final class PositiveButtonListener
        implements DialogInterface.OnClickListener
{
    final AppUtils.DialogCallback callback;

    PositiveButtonListener(AppUtils.DialogCallback callback)
    {
        this.callback = callback;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
        if (this.callback != null)
            this.callback.onConfirm();
    }
}
