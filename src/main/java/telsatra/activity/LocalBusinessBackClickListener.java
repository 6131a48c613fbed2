/*
 * Click handler that finishes the listing activity without setting a result.
 */
package telsatra.activity;

import android.view.View;

/**
 * Back arrow of the local business list: closes it.
 */
class LocalBusinessBackClickListener implements View.OnClickListener {

    private final LocalBusinessListing activity;

    LocalBusinessBackClickListener(LocalBusinessListing activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
