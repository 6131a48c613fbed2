/*
 * Dialog button handler that opens the phone dialer prefilled with the business number, prefixed
 * with +91. ACTION_DIAL only fills in the dialer; it does not place the call.
 */
package telsatra.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialPhoneDialogListener implements DialogInterface.OnClickListener
{
    final BusinessDetailActivity  activity;

    DialPhoneDialogListener(BusinessDetailActivity  activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        try
        {
            Intent myIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+91" + activity.contact.getPhoneNumber()));
            activity.startActivity(myIntent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
