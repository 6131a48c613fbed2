/*
 * Text watcher that hides the submit listener's error label on any text change, so a validation
 * error clears as soon as the user edits the feedback field.
 */
package mainActivity.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ErrorHideWatcher implements TextWatcher {
    final FeedbackSubmitListener listener;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, deletions included, so the label hides even if the field becomes
        // empty again.
        listener.tv_error.setVisibility(View.GONE);
    }

    ErrorHideWatcher(FeedbackSubmitListener listener) {
        this.listener = listener;
    }
}
