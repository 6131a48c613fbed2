// Stand-in for com.google.android.gms.location.LocationServices (Google Play services). With no
// Play services there is no settings dialog to show: the check answers SUCCESS, and whether a
// location can be had is found out by the place picker stand-in, which reads the device's own
// location and picks nothing when there is none.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    public static final SettingsApi SettingsApi = new SettingsApi() {
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            return new PendingResult<LocationSettingsResult>() {
                @Override
                public void setResultCallback(ResultCallback<? super LocationSettingsResult> callback) {
                    callback.onResult(new LocationSettingsResult(new Status(CommonStatusCodes.SUCCESS)));
                }
            };
        }
    };

    private LocationServices() {
    }
}
