/*
 * Click handler that starts LocalBussinessCategory for a result with request code 1; the listing
 * activity must check for that code when the result arrives.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;

/**
 * Filter: opens the category picker; its "name" and "id" come back with request code 1.
 */
class CategoryPickerClickListener implements View.OnClickListener {

    private final LocalBusinessListing activity;

    CategoryPickerClickListener(LocalBusinessListing activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, LocalBussinessCategory.class), 1);
    }
}
