/*
 * Watches the password field of the OTP screen. Each edit hides the error text and copies the
 * current text into pendingMessage. The done button is then enabled only when both sessionId and
 * that text are non-empty, with its background and text colour switched to match.
 */
package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

class CreatePasswordTextWatcher implements TextWatcher {
    final EnterOtpCreatePassword password;
    CreatePasswordTextWatcher(EnterOtpCreatePassword password) { this.password = password; }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { password.errorText.setVisibility(View.GONE); }
    @Override public void afterTextChanged(Editable editable) {
        password.pendingMessage = editable.toString();
        // TextUtils.isEmpty treats null as empty, so a null sessionId keeps the button disabled
        // even after text is typed.
        if (TextUtils.isEmpty(password.sessionId) || TextUtils.isEmpty(password.pendingMessage)) {
            password.doneButton.setBackground(password.getResources().getDrawable(R.drawable.disable_button_selector));
            password.doneButton.setTextColor(Color.parseColor("#B9B9B9"));
            password.doneButton.setEnabled(false);
        } else {
            password.doneButton.setBackground(password.getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            password.doneButton.setTextColor(Color.parseColor("#ffffff"));
            password.doneButton.setEnabled(true);
        }
    }
}
