/*
 * Text watcher that, on each change to the watched text, hides the activity's error view and
 * refreshes the submit button; its before and after hooks do nothing.
 */
package updateProfile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class TextChangeWatcher implements TextWatcher {
    final UpdateProfileNewActivity activity;
        TextChangeWatcher(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Hiding the error view first clears an error text, such as one set by a failed save,
            // as soon as the user edits.
            activity.errorView.setVisibility(View.GONE);
            activity.updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
