/*
 * Leaves the order detail screen through onBackPressed, so the activity's own back handling runs
 * instead of a plain finish.
 */
package shopping.activity;

import android.view.View;

class OrderDetailCloseListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;

    OrderDetailCloseListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
