/*
 * Handles the reset option of the filter screen: it clears the tree, empties the saved filter ids
 * and finishes the activity with a reset result.
 */
package app.offers.coupon.ui;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import utils.Prefs;

class ResetClickListener implements View.OnClickListener {
    final FilterPresenter presenter;
    final BaseActivity activity;

    ResetClickListener(FilterPresenter presenter, BaseActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Until the filter data has built the tree, the click does nothing.
        if (presenter.filterTree != null) {
            presenter.filterTree.clearSelection();
            Prefs.savePref(activity, Prefs.FILTER_DATA_KEY, "");
            Intent resultIntent = new Intent();
            resultIntent.putExtra("key_reset", "reset");
            resultIntent.putExtra("catId", presenter.catId);
            // Result code 503 and the key_reset extra mark a reset, apart from the 501 that an
            // apply returns.
            activity.setResult(503, resultIntent);
            activity.finish();
        }
    }
}
