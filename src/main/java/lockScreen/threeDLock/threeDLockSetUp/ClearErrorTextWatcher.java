/*
 * Hides the fragment's first error label as soon as the watched text changes, so an error shown by
 * the save check disappears once the user edits.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ClearErrorTextWatcher implements TextWatcher {
    final SecurityQuestionSetUpFragment fragment;

    ClearErrorTextWatcher(SecurityQuestionSetUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // INVISIBLE keeps the label's space, so the layout does not shift when the error clears.
        fragment.firstErrorText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
