/*
 * Dialog button handler that cancels the dialog, which also fires any cancel listener attached to
 * it. The activity is left alone.
 */
package telsatra.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
    final BusinessDetailActivity  activity;

    DismissDialogListener(BusinessDetailActivity  activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
