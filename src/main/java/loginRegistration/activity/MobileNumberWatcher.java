/*
 * Enables the login screen's Next button only once the phone field holds at least ten characters,
 * switching the drawable and text colour between the disabled and active looks.
 */
package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.application.onead.R;

class MobileNumberWatcher implements TextWatcher {
    final NewLoginActivity activity;

    MobileNumberWatcher(NewLoginActivity newLoginActivity) {
        this.activity = newLoginActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Nine characters or fewer keep the button disabled, and typing the tenth enables it; only
        // length is checked, so MobileNumberClickListener still rejects input longer than ten.
        if (editable.toString().length() <= 9) {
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
    }
}
