/*
 * Watches the password field of EnterOtpCreatePasswordMiscallActivity: any edit hides the error
 * text, and after each edit the text is copied into the activity's pendingPhone and the done
 * button is enabled only while that text is non-empty.
 */
package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

class PasswordInputTextWatcher implements TextWatcher {

    final EnterOtpCreatePasswordMiscallActivity activity;

    PasswordInputTextWatcher(EnterOtpCreatePasswordMiscallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.errorText.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.pendingPhone = editable.toString();
        // Empty text greys out and disables doneButton, so a blank value cannot be submitted;
        // background, text colour and enabled state always change together.
        if (!TextUtils.isEmpty(activity.pendingPhone)) {
            activity.doneButton.setBackground(activity.getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            activity.doneButton.setTextColor(Color.parseColor("#ffffff"));
            activity.doneButton.setEnabled(true);
        } else {
            activity.doneButton.setBackground(activity.getResources().getDrawable(R.drawable.disable_button_selector));
            activity.doneButton.setTextColor(Color.parseColor("#B9B9B9"));
            activity.doneButton.setEnabled(false);
        }
    }
}
