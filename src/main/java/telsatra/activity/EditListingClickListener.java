/*
 * Opens CreateBusinessActivity in edit mode by passing the detail screen's listing as
 * "listingDetail" with request code 11, the code that
 * BusinessListingDetailActivity.onActivityResult handles.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;

class EditListingClickListener implements View.OnClickListener {
    final BusinessListingDetailActivity activity;

    EditListingClickListener(BusinessListingDetailActivity businessListingDetailActivity) {
        this.activity = businessListingDetailActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CreateBusinessActivity.class);
        intent.putExtra("listingDetail", activity.listing);
        activity.startActivityForResult(intent, 11);
    }
}
