/*
 * Opens the detail screen of the business that the listing adapter last marked as selected.
 */
package telsatra.activity;

import android.content.Intent;

import callback.ResultCallback;

/**
 * A tapped business: opens its details (call, mail, directions, call back) by its id.
 */
class OpenBusinessDetailListener implements ResultCallback {

    private final LocalBusinessListing activity;

    OpenBusinessDetailListener(LocalBusinessListing activity) {
        this.activity = activity;
    }

    @Override
    public void onResult() {
        // selectedId is read when onResult runs, so the adapter must set it first; it is sent as
        // the "id" extra.
        activity.startActivity(new Intent(activity, BusinessDetailActivity.class).putExtra("id", activity.listingAdapter.selectedId));
    }
}
