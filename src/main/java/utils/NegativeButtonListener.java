package utils;

import android.content.DialogInterface;

/**
 * Calls onCancel first, if a callback was given, and then cancels the dialog.
 */
final class NegativeButtonListener
        implements DialogInterface.OnClickListener
{
    final AppUtils.DialogCallback callback;

    NegativeButtonListener(AppUtils.DialogCallback paramDialogCallback)
    {
        this.callback = paramDialogCallback;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        if (this.callback != null)
            this.callback.onCancel();
        paramDialogInterface.cancel();
    }
}
