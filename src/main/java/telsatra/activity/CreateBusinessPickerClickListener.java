/*
 * Click handler that asks the create-business activity to check the device's location settings,
 * passing the activity itself as context.
 */
package telsatra.activity;

import android.view.View;

class CreateBusinessPickerClickListener implements View.OnClickListener {

    private final CreateBusinessActivity activity;

    CreateBusinessPickerClickListener(CreateBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestLocationSettings(activity);
    }
}
