/*
 * Hides the error view of its LikeFeedbackSubmitListener whenever the text changes, so a shown
 * error clears once the user edits the input. The other two callbacks do nothing.
 */
package mainActivity.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class FeedbackTextWatcher implements TextWatcher {
    final LikeFeedbackSubmitListener listener ;
    FeedbackTextWatcher(LikeFeedbackSubmitListener v) {
        listener = v ;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.listener.errorView.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
