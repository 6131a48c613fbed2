package telsatra.activity;

import android.content.Intent;
import android.net.Uri;

import callback.ResultCallback;

/**
 * A tapped business: opens the dialer with its phone number; the user places the call.
 */
class DialPhoneListener implements ResultCallback {

    private final LocalBusinessListing activity;

    DialPhoneListener(LocalBusinessListing activity) {
        this.activity = activity;
    }

    @Override
    public void onResult() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+91" + activity.listingAdapter.selectedPhoneNumber)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
