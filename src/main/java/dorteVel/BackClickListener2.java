package dorteVel;

import android.view.View;

/**
 * Back button handler for the voucher list screen that acts like the system back key.
 */
class BackClickListener2 implements View.OnClickListener {

    final MyVoucherActivity activity;

    BackClickListener2(MyVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
