/*
 * Negative dialog button handler that calls the callback's onCancel and then cancels the dialog. A
 * null callback is allowed and is skipped.
 */
package utils;

import android.content.DialogInterface;

final class NegativeButtonListener
        implements DialogInterface.OnClickListener
{
    final AppUtils.DialogCallback callback;

    NegativeButtonListener(AppUtils.DialogCallback callback)
    {
        this.callback = callback;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        if (this.callback != null)
            this.callback.onCancel();
        dialog.cancel();
    }
}
