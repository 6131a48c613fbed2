/*
 * Handles a tapped amount on the voucher creation screen. It unticks both payment checkboxes and
 * hides their amount texts. It then stores the tapped amount, parsed from text, as the payable
 * amount.
 */
package dorteVel;

import android.view.View;

import dorteVel.adapter.AmountAdapter;
import utils.AppUtils;

class AmountSelectionListener implements AmountAdapter.OnAmountSelectedListener {

    final CreateVoucherActivity activity;

    AmountSelectionListener(CreateVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAmountSelected(String amt) {
        activity.oneAdCheckBox.setChecked(false);
        activity.rozarPaymentCheckBox.setChecked(false);
        activity.oneAdAmountText.setVisibility(View.GONE);
        activity.rozarAmountText.setVisibility(View.GONE);
        activity.payableAmount = AppUtils.parseDoubleOrZero(amt);
    }
}
