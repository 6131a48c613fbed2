/*
 * Closes the voucher store list screen when the view this listener is attached to is clicked.
 */
package dorteVel;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final VoucherStoreListActivity activity;

    FinishClickListener(VoucherStoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
