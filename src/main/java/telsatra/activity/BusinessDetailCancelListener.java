/*
 * Dialog button handler for the detail screen that only cancels the dialog and leaves the held
 * activity alone.
 */
package telsatra.activity;

import android.content.DialogInterface;

class BusinessDetailCancelListener implements DialogInterface.OnClickListener
{
    final BusinessDetailActivity  activity;

    BusinessDetailCancelListener(BusinessDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.cancel();
    }
}
