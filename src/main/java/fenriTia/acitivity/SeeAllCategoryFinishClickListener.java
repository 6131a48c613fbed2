/*
 * Back-arrow handler for SeeAllCategoryActivity: a tap finishes the top-categories screen.
 */
package fenriTia.acitivity;

import android.view.View;

class SeeAllCategoryFinishClickListener implements android.view.View.OnClickListener {

    final SeeAllCategoryActivity activity;

    SeeAllCategoryFinishClickListener(SeeAllCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
