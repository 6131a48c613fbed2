/*
 * Watches the OTP field on EnterOtpSignUp. Every edit hides errorText. The whole current text is
 * then stored in the activity's referenceId. The done button is enabled with the active style when
 * that text is non-empty, and disabled and greyed when it is empty.
 */
package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

// TextWatcher for OTP input field
class OtpTextWatcher implements TextWatcher {
    final EnterOtpSignUp activity;
    
    
    OtpTextWatcher(EnterOtpSignUp activity){
        this.activity = activity;
    }
    
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.errorText.setVisibility(View.GONE);
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // Overwritten on every change, so referenceId mirrors the field exactly, including the
        // empty string after the field is cleared.
        activity.referenceId =  s.toString();
        if (!TextUtils.isEmpty(activity.referenceId)) {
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
