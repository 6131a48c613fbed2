/*
 * Keeps CreatePasswordSignUp's Next button in step with the password field: empty input disables
 * and greys the button, any input enables it, and each change hides the error line.
 */
package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

class SignUpPasswordWatcher implements TextWatcher {
    final CreatePasswordSignUp activity;

    SignUpPasswordWatcher(CreatePasswordSignUp createPasswordSignUp) {
        this.activity = createPasswordSignUp;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A length of zero selects the disabled drawable and grey text and blocks clicks; the
        // first typed character switches all three back to the active style.
        if (editable.toString().length() <= 0) {
            this.activity.binding.tvNext.setBackground(this.activity.getResources().getDrawable(R.drawable.disable_button_selector));
            this.activity.binding.tvNext.setTextColor(Color.parseColor("#B9B9B9"));
            this.activity.binding.tvNext.setEnabled(false);
            return;
        }
        this.activity.binding.tvNext.setBackground(this.activity.getResources().getDrawable(R.drawable.newlogin_buttonbackground));
        this.activity.binding.tvNext.setTextColor(Color.parseColor("#ffffff"));
        this.activity.binding.tvNext.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clears an error left from a previous submit, such as the terms message set by
        // SendOtpClickListener, as soon as the password is edited.
        this.activity.binding.tvError.setVisibility(View.GONE);
    }
}
