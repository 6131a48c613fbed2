/*
 * Watches the OTP field of EnterOtpCreatePassword. Every edit hides the error line, copies the
 * field into sessionId and restyles the done button, which is enabled only while both sessionId
 * and pendingMessage hold text. pendingMessage is only read here, so the button state is
 * recalculated only when this field changes.
 */
package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

/**
 * OTP field watcher of EnterOtpCreatePassword: keeps the OTP in sessionId and enables done only
 * while both the OTP and the new password are present.
 */
class PasswordTextWatcher implements TextWatcher {
    final EnterOtpCreatePassword password;

    PasswordTextWatcher(EnterOtpCreatePassword password) {
        this.password = password;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke, so an error stays visible only until the user edits the field.
        password.errorText.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // sessionId always mirrors the whole field, including an empty string once it is cleared.
        password.sessionId = editable.toString();
        // Example: "1234" typed while pendingMessage is empty keeps done grey and disabled; once
        // both hold text, the button gets white text and is enabled.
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
