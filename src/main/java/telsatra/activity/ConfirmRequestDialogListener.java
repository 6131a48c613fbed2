/*
 * Dialog button handler that, on confirmation, starts the detail screen's callback request. Which
 * button was pressed is not checked.
 */
package telsatra.activity;

import android.content.DialogInterface;

class ConfirmRequestDialogListener implements DialogInterface.OnClickListener
{
    final BusinessDetailActivity activity;

    ConfirmRequestDialogListener(BusinessDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.requestCallback();
    }
}
