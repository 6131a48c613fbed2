/*
 * Keeps the create-password screen's Next button in step with its input field: empty text disables
 * and greys the button, any text enables it, and every edit hides the error line.
 */
package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

class CreatePasswordActivityTextWatcher implements TextWatcher {
    final CreatePasswordActivity activity;

    CreatePasswordActivityTextWatcher(CreatePasswordActivity createPasswordActivity) {
        this.activity = createPasswordActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after each edit; a length of zero, such as after deleting the last character,
        // selects the disabled drawable and grey text and blocks clicks, while one or more
        // characters restores the active look.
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
        // Hides an error left from an earlier attempt as soon as the user types.
        this.activity.binding.tvError.setVisibility(View.GONE);
    }
}
