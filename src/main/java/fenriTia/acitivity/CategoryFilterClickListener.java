/*
 * Opens FilleterActivity from a category screen for a result, tagging it with "from_activity" and
 * the current catId.
 */
package fenriTia.acitivity;

import android.content.Intent;
import android.view.View;

import utils.AppUtils;

class CategoryFilterClickListener implements View.OnClickListener {

    final CategoryDetailsActivity activity;

    CategoryFilterClickListener(CategoryDetailsActivity categoryDetailsActivity) {
        this.activity = categoryDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.logDebug("catId","cat_idfrom detail "+activity.catId);

        Intent intent = new Intent(activity.activity, FilleterActivity.class);
        intent.putExtra("from_activity","categoryandstore");
        intent.putExtra("catId", activity.catId);
        // Started on the owning activity, so request code 503 comes back through
        // CategoryDetailsActivity.onActivityResult to its presenter.
        activity.startActivityForResult(intent, 503);
    }
}
