/*
 * Shows a dialog with the balance explanation string and one OK button; the button has no
 * listener, so tapping it only dismisses the dialog. host.context must be an Activity context,
 * since a dialog needs a window.
 */
package mainActivity.dashboard;

import android.app.AlertDialog;
import android.view.View;

import com.application.onead.R;

/**
 * Explains the balance in a plain dialog.
 */
class BalanceInfoClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    BalanceInfoClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(host.context).setMessage(R.string.balance_info_msg).setPositiveButton(android.R.string.ok, null).show();
    }
}
