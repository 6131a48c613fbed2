package rallaDex.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import utils.AppUtils;

/**
 * Besides the account number, this refreshes the name from the name field, so the button state
 * uses the current text.
 */
class AccountNumberTextWatcher implements TextWatcher {
    final ChangeBankAccountActivity activity;

    AccountNumberTextWatcher(ChangeBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        AppUtils.logDebug("", "");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.binding.tvError.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.accountNumber = editable.toString();
        activity.name = activity.binding.etHolderName.getText().toString().trim();
        activity.updateSubmitButton();
    }
}
