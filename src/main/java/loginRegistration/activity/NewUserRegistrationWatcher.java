/*
 * Ties NewUserRegistrationActivity's Next button to one input field: empty text disables it with
 * the greyed style, any text enables it, and every edit hides the error text.
 */
package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

class NewUserRegistrationWatcher implements TextWatcher {
    final NewUserRegistrationActivity activity;

    NewUserRegistrationWatcher(NewUserRegistrationActivity newUserRegistrationActivity) {
        this.activity = newUserRegistrationActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Zero characters, such as after clearing the field, selects the disabled drawable and
        // grey text and blocks clicks; a single character is enough to switch to the active look.
        if (editable.toString().length() <= 0) {
            this.activity.nextButton.setBackground(this.activity.getResources().getDrawable(R.drawable.disable_button_selector));
            this.activity.nextButton.setTextColor(Color.parseColor("#B9B9B9"));
            this.activity.nextButton.setEnabled(false);
            return;
        }
        this.activity.nextButton.setBackground(this.activity.getResources().getDrawable(R.drawable.newlogin_buttonbackground));
        this.activity.nextButton.setTextColor(Color.parseColor("#ffffff"));
        this.activity.nextButton.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, so an error from a previous attempt disappears as soon as the
        // input is edited.
        this.activity.errorText.setVisibility(View.GONE);
    }
}
