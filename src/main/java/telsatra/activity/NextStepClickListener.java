/*
 * Forwards taps on the image box of the second create-business step to the activity.
 */
package telsatra.activity;

import android.view.View;

/**
 * The image box: once storage and camera permissions are granted, offers the photo sources.
 */
class NextStepClickListener implements View.OnClickListener {

    private final CreateBusinessNextStepActivity activity;

    NextStepClickListener(CreateBusinessNextStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When checkStoragePermissions returns false, this tap shows no options.
        if (activity.checkStoragePermissions()) {
            activity.showImageOptions();
        }
    }
}
