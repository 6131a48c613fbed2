/*
 * Watches the password field of NewUserRegistrationActivity and writes straight to its errorText
 * and nextButton fields, so those views must be assigned before the watcher is attached.
 */
package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

class NewUserPasswordWatcher implements TextWatcher {
    final NewUserRegistrationActivity activity;

    NewUserPasswordWatcher(NewUserRegistrationActivity newUserRegistrationActivity) {
        this.activity = newUserRegistrationActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change hides the previous validation error at once, before the button state below is
        // updated.
        this.activity.errorText.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field, for example after deleting the last character, greys out and disables
        // Next; any non-empty text restores the enabled white-text style.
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
}
