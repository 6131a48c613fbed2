/*
 * Handles the next-step button of the business form. Once the form validates, it carries an
 * existing listing's non-empty GST number and description into the activity's placeAddress and
 * placeName. It then packs the form fields into a BusinessParcel and opens
 * CreateBusinessNextStepActivity for a result under request code 109. When a listing is being
 * edited, the parcel also carries the listing id and the intent adds an "update" flag. Without a
 * chosen location it shows an error instead of moving on.
 */
package telsatra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

class BusinessNextStepClickListener implements View.OnClickListener {

    private final CreateBusinessActivity activity;

    BusinessNextStepClickListener(CreateBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If validation fails, nothing below runs and the screen stays as it is.
        if (activity.validateForm()) {
            // Only non-empty values from the loaded listing overwrite placeAddress and placeName;
            // empty ones leave the activity's current values in place.
            if (activity.listing != null) {
                if (!TextUtils.isEmpty(activity.listing.getGstNumber()))
                    activity.placeAddress = activity.listing.getGstNumber();
            }
            if (activity.listing != null) {
                if (!TextUtils.isEmpty(activity.listing.getDescription()))
                    activity.placeName = activity.listing.getDescription();
            }
            // A location counts as chosen only when both coordinates are strictly above zero. For
            // example, latitude 12.9 with longitude 0 goes to the error branch.
            if (activity.latitude > 0 && activity.longitude > 0) {
                // When hasListing is true, listing must be non-null, because its id is read for
                // the parcel.
                if (activity.hasListing) {
                    CreateBusinessActivity.BusinessParcel businessInfo = new CreateBusinessActivity.BusinessParcel(
                            activity.listing.getId(),
                            activity.businessName.getText().toString(),
                            activity.businessDetails.getText().toString(),
                            activity.subCategoryId,
                            activity.contactPerson.getText().toString(),
                            activity.streetAddress.getText().toString(),
                            activity.state,
                            activity.city,
                            activity.pincode.getText().toString(),
                            activity.email.getText().toString(),
                            activity.website.getText().toString(),
                            activity.placeAddress,
                            activity.placeName,
                            activity.latitude,
                            activity.longitude
                    );
                    // The "update" extra switches the next screen to its update path. Request code
                    // 109 lets this activity recognise the returned result.
                    activity.startActivityForResult(new Intent(activity, CreateBusinessNextStepActivity.class)
                            .putExtra("info", businessInfo)
                            .putExtra("update", activity.hasListing), 109);
                } else {
                    // A new listing uses the parcel constructor that takes no id.
                    CreateBusinessActivity.BusinessParcel businessInfo = new CreateBusinessActivity.BusinessParcel(
                            activity.businessName.getText().toString(),
                            activity.businessDetails.getText().toString(),
                            activity.subCategoryId,
                            activity.contactPerson.getText().toString(),
                            activity.streetAddress.getText().toString(),
                            activity.state,
                            activity.city,
                            activity.pincode.getText().toString(),
                            activity.email.getText().toString(),
                            activity.website.getText().toString(),
                            activity.placeAddress,
                            activity.placeName,
                            activity.latitude,
                            activity.longitude
                    );
                    activity.startActivityForResult(new Intent(activity, CreateBusinessNextStepActivity.class)
                            .putExtra("info", businessInfo), 109);
                }
            } else {
                // Shows the select-location message and turns the change-location control red to
                // point the user at it.
                activity.errorText.setVisibility(View.VISIBLE);
                activity.errorText.setText(R.string.select_loc);
                activity.changeLocation.setTextColor(Color.RED);
            }
        }
    }
}
