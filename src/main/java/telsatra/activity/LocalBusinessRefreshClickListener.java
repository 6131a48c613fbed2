/*
 * Sends a tap on the location row to the activity's location settings check, passing the activity
 * as both the receiver and the argument.
 */
package telsatra.activity;

import android.view.View;

/**
 * Location row: checks the location settings, which then open the place picker.
 */
class LocalBusinessRefreshClickListener implements View.OnClickListener {

    private final LocalBusinessListing activity;

    LocalBusinessRefreshClickListener(LocalBusinessListing activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestLocationSettings(activity);
    }
}
