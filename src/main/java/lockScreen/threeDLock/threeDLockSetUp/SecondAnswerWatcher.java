/*
 * Text watcher for the second security answer that hides its error message as soon as the answer
 * is edited.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SecondAnswerWatcher implements TextWatcher {
    final SecurityQuestionSetUpFragment owner;

    SecondAnswerWatcher(SecurityQuestionSetUpFragment where) {
        owner = where;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The error text is assigned in onCreateView before this watcher is attached, so it exists
        // by the time edits arrive.
        owner.secondErrorText.setVisibility(View.INVISIBLE);
    }
}
