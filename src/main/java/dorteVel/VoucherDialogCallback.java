/*
 * Answers the password popup that guards MyVoucherActivity. The entered password is stored, and if
 * a network is available the vouchers are loaded; otherwise a check-internet toast appears.
 * Declining the popup closes the whole voucher screen.
 */
package dorteVel;

import android.app.Dialog;
import android.widget.Toast;

import com.application.onead.R;

import utils.InfoPopupDialog;

class VoucherDialogCallback implements InfoPopupDialog.InfoPopupCallback {

    final MyVoucherActivity activity;

    VoucherDialogCallback(MyVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(String pass, Dialog d) {
        activity.dismissDialog();
        // The password is stored before loadVouchers runs so that the load can use it.
        activity.password = pass;
        if (activity.isNetworkAvailable()) {
            activity.loadVouchers();
        } else {
            Toast.makeText(activity, activity.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNegative() {
        activity.dismissDialog();
        activity.finish();
    }

    @Override
    public void onPositive() {

    }
}
