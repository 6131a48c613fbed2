/*
 * Shared by the PAN number and name fields. Any edit hides the error label shown after a failed
 * validation or request.
 */
package panCard.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ErrorHideTextWatcher implements TextWatcher {
    final AddPanPresenter presenter;

    ErrorHideTextWatcher(AddPanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No need to handle
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Hides the label on every keystroke, even when the label is already gone.
        presenter.binding.tvError.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No need to handle
    }
}
