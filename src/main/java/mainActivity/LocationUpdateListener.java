/*
 * Location listener that copies each fix into the activity's latitude and longitude fields and
 * saves them to preferences. Status and provider events are only logged.
 */
package mainActivity;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import utils.AppUtils;
import utils.Prefs;

class LocationUpdateListener implements LocationListener {
    final MainActivity activity;
    LocationUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The activity fields are updated on every fix, even when the values are not saved.
        activity.latitude = location.getLatitude();
        activity.longitude = location.getLongitude();
        // Saves only when both coordinates are above zero. A fix at latitude -33.8 updates the
        // fields but leaves the stored values as they were.
        if (activity.latitude > 0d && activity.longitude > 0d) {
            // Stored as text made by string concatenation, such as "12.97".
            Prefs.putString(activity, "latitude", activity.latitude + "");
            Prefs.putString(activity, "longitude", activity.longitude + "");
        }

        AppUtils.logDebug("on1", "onLocationChanged");
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        AppUtils.logDebug("on1", "onStatusChanged");
    }

    @Override
    public void onProviderEnabled(String s) {
        AppUtils.logDebug("on1", "onProviderEnabled");
    }

    @Override
    public void onProviderDisabled(String s) {
        AppUtils.logDebug("on1", "onProviderDisabled");
    }
}
