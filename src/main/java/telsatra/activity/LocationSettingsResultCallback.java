/*
 * Gives the same location settings answer as the create-business form does, but for the place
 * picker of LocalBusinessListing.
 */
package telsatra.activity;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Location settings are fine: the place picker opens.
 */
class LocationSettingsResultCallback implements ResultCallback<LocationSettingsResult> {

    private final LocalBusinessListing activity;

    LocationSettingsResultCallback(LocalBusinessListing activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(LocationSettingsResult result) {
        // Only CommonStatusCodes.SUCCESS opens the picker; every other status leaves the screen as
        // it is.
        if (result.getStatus().getStatusCode() == CommonStatusCodes.SUCCESS) {
            activity.openPlacePicker();
        }
    }
}
