/*
 * Submit handler for the second step. It copies the description and GST inputs into the activity's
 * fields, then calls updateAdvertisement when isUpdate is set and submitListing otherwise.
 */
package telsatra.activity;

import android.view.View;

class NextStepSubmitClickListener implements View.OnClickListener {

    private final CreateBusinessNextStepActivity activity;

    NextStepSubmitClickListener(CreateBusinessNextStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.description = activity.descriptionInput.getText().toString();
        activity.gstNumber = activity.gstInput.getText().toString();
        if (activity.isUpdate)
            activity.updateAdvertisement();
        else
            activity.submitListing();
    }
}
