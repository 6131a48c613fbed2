/*
 * Opens ViewCallBackActivity with the listing's requested callbacks, passed under
 * "callBackRequest" as a Serializable extra. The cast throws ClassCastException if the returned
 * collection is not serializable.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class CallbackRequestsClickListener implements View.OnClickListener {
    final BusinessListingDetailActivity activity;

    CallbackRequestsClickListener(BusinessListingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ViewCallBackActivity.class);
        intent.putExtra("callBackRequest", (Serializable) activity.listing.getCallbacksRequested());
        activity.startActivity(intent);
    }
}
