/*
 * Back-arrow handler for CategoryDetailsActivity: a tap finishes that activity, which then runs
 * its onDestroy clean-up.
 */
package fenriTia.acitivity;

import android.view.View;

class CategoryFinishClickListener implements android.view.View.OnClickListener {

    final CategoryDetailsActivity activity;

    CategoryFinishClickListener(CategoryDetailsActivity categoryDetailsActivity) {
        this.activity = categoryDetailsActivity;
    }


    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
