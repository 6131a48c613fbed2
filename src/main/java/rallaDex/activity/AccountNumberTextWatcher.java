/*
 * Keeps ChangeBankAccountActivity's account number in step with its field: each edit hides the
 * error line, then the text is stored and the activity recomputes whether submit is enabled.
 */
package rallaDex.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import utils.AppUtils;

class AccountNumberTextWatcher implements TextWatcher {
    final ChangeBankAccountActivity activity;

    AccountNumberTextWatcher(ChangeBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        AppUtils.logDebug("", "");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.tvError.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.accountNumber = editable.toString();
        // Also re-reads the holder name, trimmed, so a name made only of spaces counts as empty
        // after an account-number edit.
        activity.name = activity.binding.etHolderName.getText().toString().trim();
        activity.updateSubmitButton();
    }
}
