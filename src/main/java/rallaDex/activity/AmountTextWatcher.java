/*
 * Watches the amount field of WithdrawBankUPIActivity: any edit hides the activity's error text,
 * and once the edit is applied the activity recomputes its button state.
 */
package rallaDex.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class AmountTextWatcher implements TextWatcher {
    final WithdrawBankUPIActivity activity;

    AmountTextWatcher(WithdrawBankUPIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.errorText.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.updateButtonState();
    }
}
