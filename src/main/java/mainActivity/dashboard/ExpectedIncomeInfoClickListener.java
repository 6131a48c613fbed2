/*
 * Shows a dialog with the expected income explanation string and one OK button; the button has no
 * listener, so tapping it only dismisses the dialog. host.context must be an Activity context.
 */
package mainActivity.dashboard;

import android.app.AlertDialog;
import android.view.View;

import com.application.onead.R;

/**
 * Explains the expected income in a plain dialog.
 */
class ExpectedIncomeInfoClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    ExpectedIncomeInfoClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(host.context).setMessage(R.string.expected_income_info_msg).setPositiveButton(android.R.string.ok, null).show();
    }
}
