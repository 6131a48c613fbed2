/*
 * Continue handler on the confirmation screen. It records the app version and starts the PAN check
 * only after the user ticks the mobile-number confirmation.
 */
package app.withdraw.amount;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

class VerifyMobileClickListener implements View.OnClickListener {
    final PaytmConfirmationPresenter presenter;

    VerifyMobileClickListener(PaytmConfirmationPresenter paytmConfirmationPresenter) {
        this.presenter = paytmConfirmationPresenter;
    }

    @Override
    public void onClick(View view) {
        // The versionCode is captured here because submitWithdrawal sends it later. If the lookup
        // throws, the exception is swallowed and the previous value is kept, which is 0 at first.
        try {
            PackageInfo info = presenter.activity.getPackageManager().getPackageInfo(presenter.activity.getPackageName(), 0);
            presenter.appVersionCode = info.versionCode;
        } catch (Exception e) {
        }

        // With the checkbox unticked, a toast asks for confirmation and no request is sent.
        if (presenter.binding.mobileNoCheck.isChecked()) {
            presenter.checkPanCardBeforeWithdrawal();
        } else {
            Toast.makeText(presenter.activity, presenter.activity.getResources().getString(R.string.confirm_mobile), Toast.LENGTH_LONG).show();
        }
    }
}
