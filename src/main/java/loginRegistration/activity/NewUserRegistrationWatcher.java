package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

/**
 * Enables the Next button on new-user registration only while the field is non-empty.
 */
class NewUserRegistrationWatcher implements TextWatcher {
    final NewUserRegistrationActivity activity;

    NewUserRegistrationWatcher(NewUserRegistrationActivity newUserRegistrationActivity) {
        this.activity = newUserRegistrationActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text greys out and disables the button; any character enables it.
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
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Typing hides the error left from an earlier attempt.
        this.activity.errorText.setVisibility(View.GONE);
    }
}
