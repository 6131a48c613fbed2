/*
 * Click handler that opens BusinessCategoryActivity for a result under request code 11; the result
 * returns to the create-business activity.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;

class OpenCategoryClickListener implements View.OnClickListener {

    private final CreateBusinessActivity activity;

    OpenCategoryClickListener(CreateBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, BusinessCategoryActivity.class), 11);
    }
}
