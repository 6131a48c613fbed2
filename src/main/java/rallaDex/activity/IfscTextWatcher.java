/*
 * Keeps ChangeBankAccountActivity's IFSC copy in step with its field: each edit hides the error
 * line, then the untrimmed text is stored and the submit button state recomputed.
 */
package rallaDex.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import utils.AppUtils;

class IfscTextWatcher implements TextWatcher {
    final ChangeBankAccountActivity activity;

    IfscTextWatcher(ChangeBankAccountActivity activity) {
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
        // The text arrives already upper-cased by the field's all-caps filter.
        activity.ifsc = editable.toString();
        activity.updateSubmitButton();
    }
}
