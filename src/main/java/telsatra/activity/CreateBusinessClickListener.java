/*
 * Click handler that starts CreateBusinessActivity with a plain startActivity, so no result comes
 * back to the listing screen.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;

/**
 * Free listing: opens the create-business form.
 */
class CreateBusinessClickListener implements View.OnClickListener {

    private final LocalBusinessListing activity;

    CreateBusinessClickListener(LocalBusinessListing activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, CreateBusinessActivity.class));
    }
}
