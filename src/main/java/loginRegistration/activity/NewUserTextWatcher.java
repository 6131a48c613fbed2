/*
 * Watches a registration input. Each edit hides the error text, and once the edit is applied the
 * next button is enabled with the active background and white text.
 */
package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

class NewUserTextWatcher implements TextWatcher {
    final NewUserRegistrationActivity activity;
    NewUserTextWatcher(NewUserRegistrationActivity activity) { this.activity = activity; }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { activity.errorText.setVisibility(View.GONE); }
    @Override public void afterTextChanged(Editable s) {
        // No content check is made here, so even an edit that empties the field leaves the button
        // enabled.
        activity.nextButton.setBackground(activity.getResources().getDrawable(R.drawable.newlogin_buttonbackground));
        activity.nextButton.setTextColor(Color.parseColor("#ffffff"));
        activity.nextButton.setEnabled(true);
    }
}
