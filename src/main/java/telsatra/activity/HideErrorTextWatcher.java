/*
 * Text watcher that hides the create-business form's error text whenever an input's text changes;
 * the before and after hooks do nothing.
 */
package telsatra.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class HideErrorTextWatcher implements TextWatcher {

    private final CreateBusinessActivity activity;

    HideErrorTextWatcher(CreateBusinessActivity activity) {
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
    public void afterTextChanged(Editable s) {
    }
}
