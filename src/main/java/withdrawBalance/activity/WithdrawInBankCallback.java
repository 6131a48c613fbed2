/*
 * Amount-selection listener from AmountAdapter that keeps a reference to the bank withdrawal
 * activity it serves.
 */
package withdrawBalance.activity;

import app.withdraw.adapter.AmountAdapter;

class WithdrawInBankCallback implements AmountAdapter.AmountSelectionListener {
    final WithdrawInBankActivity activity;

    WithdrawInBankCallback(WithdrawInBankActivity activity) {
        this.activity = activity;
    }
}
