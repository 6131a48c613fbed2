/*
 * Opens AdverstingActivity for the listing shown in BusinessListingDetailActivity, using request
 * code 11. The listing's details go into a BusinessParcel under "info" and its id goes under
 * "listingId", the keys AdverstingActivity.onCreate reads.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;

class AdvertiseClickListener implements View.OnClickListener {
    final BusinessListingDetailActivity activity;

    AdvertiseClickListener(BusinessListingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Requires activity.listing and its location to be non-null; the subcategory id is passed
        // as text through String.valueOf.
        CreateBusinessActivity.BusinessParcel businessParcel = new CreateBusinessActivity.BusinessParcel(activity.listing.getHeadline(),
                activity.listing.getDealText(), String.valueOf(activity.listing.getSubCategoryId()), activity.listing.getContactPersonName(),
                activity.listing.getAddress(), activity.listing.getState(), activity.listing.getCity(), activity.listing.getPincode()
                , activity.listing.getEmailId(), activity.listing.getWebsite(), activity.listing.getGstNumber(), activity.listing.getDescription(),
                activity.listing.getLocation().getLat(), activity.listing.getLocation().getLon());
        Intent advertisementIntent = new Intent(activity, AdverstingActivity.class);
        advertisementIntent.putExtra("info", businessParcel);
        advertisementIntent.putExtra("listingId", activity.listing.getId());
        activity.startActivityForResult(advertisementIntent, 11);
    }
}
