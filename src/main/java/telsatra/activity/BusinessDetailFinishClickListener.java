/*
 * Click handler that closes the business listing detail screen by finishing the activity it was
 * given.
 */
package telsatra.activity;

import android.view.View;

class BusinessDetailFinishClickListener implements View.OnClickListener {

    private final BusinessListingDetailActivity activity;

    BusinessDetailFinishClickListener(BusinessListingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
