/*
 * Holds the activity it was built with and calls that activity's onBackPressed on any click; the
 * clicked view is not used.
 */
package dorteVel;

import android.view.View;

/**
 * Back button handler for the voucher list screen that acts like the system back key.
 */
class MyVoucherBackClickListener implements View.OnClickListener {

    final MyVoucherActivity activity;

    MyVoucherBackClickListener(MyVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
