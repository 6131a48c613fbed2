/*
 * Receives the location settings check of CreateBusinessActivity and opens its place picker when
 * the check passed.
 */
package telsatra.activity;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Location settings are fine: the place picker of the create-business form opens.
 */
class LocationSettingsCallback implements ResultCallback<LocationSettingsResult> {

    private final CreateBusinessActivity activity;

    LocationSettingsCallback(CreateBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(LocationSettingsResult result) {
        // Any other status, such as one that needs the user to change settings, is ignored here,
        // so the picker stays closed.
        if (result.getStatus().getStatusCode() == CommonStatusCodes.SUCCESS) {
            activity.openPlacePicker();
        }
    }
}
