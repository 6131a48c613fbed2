package mainActivity.myNetwork.networkDetail.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer with the given phone number.
 */
class DialPhoneListener implements DialogInterface.OnClickListener {
    final NetworkActivity activity;
    final String phoneNumber;

    DialPhoneListener(NetworkActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }


    /**
     * Opens the dialer with the phone number.
     *
     * @param dialog the clicked dialog
     * @param which the clicked button
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The +91 country prefix is always added, so the number must be passed without a
            // country code.
            Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+91" + phoneNumber));
            activity.startActivity(call);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
