/*
 * Dialog button handler that only cancels the dialog, with no callback or other side effect.
 */
package utils;

import android.content.DialogInterface;

final class CancelDialogListener
        implements DialogInterface.OnClickListener
{
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
