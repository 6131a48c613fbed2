/*
 * Back-arrow handler for OfferDetailActivity: a tap finishes the detail screen, and its onDestroy
 * then destroys the banner ads.
 */
package fenriTia.acitivity;

import android.view.View;

class OfferDetailFinishClickListener implements View.OnClickListener {

    final OfferDetailActivity activity;

    OfferDetailFinishClickListener(OfferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
