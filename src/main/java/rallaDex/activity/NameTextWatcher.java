/*
 * Keeps ChangeBankAccountActivity's name copy in step with the holder-name field: each edit hides
 * the error line, then the text is stored and the submit button state recomputed.
 */
package rallaDex.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import utils.AppUtils;

class NameTextWatcher implements TextWatcher {
    final ChangeBankAccountActivity activity;

    NameTextWatcher(ChangeBankAccountActivity activity) {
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
        // Stored untrimmed, unlike the copy AccountNumberTextWatcher takes, so spaces alone count
        // as a name here.
        activity.name = editable.toString();
        activity.updateSubmitButton();
    }
}
