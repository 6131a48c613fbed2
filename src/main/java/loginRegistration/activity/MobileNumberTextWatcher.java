/*
 * Watches the forgot-password phone field. Every edit hides the activity's error text. After each
 * change, the next button is enabled with the active background and white text once the input has
 * at least ten characters; below that it is disabled and greyed.
 */
package loginRegistration.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

// TextWatcher for mobile number input field
class MobileNumberTextWatcher implements TextWatcher {
    final ForgotPasswordNewActivity activity;
    
    
    MobileNumberTextWatcher(ForgotPasswordNewActivity activity){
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
        int length = s.toString().length();
        // Counts characters, not digits: 9 characters disables the button, while 10 or more (an
        // 11-character paste, say) enables it. The exact-length check happens in the submit
        // listener.
        if (length <= 9) {
            activity.nextButton.setBackground(activity.getResources().getDrawable(R.drawable.disable_button_selector));
            activity.nextButton.setTextColor(Color.parseColor("#B9B9B9"));
            activity.nextButton.setEnabled(false);
        } else {
            activity.nextButton.setBackground(activity.getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            activity.nextButton.setTextColor(Color.parseColor("#ffffff"));
            activity.nextButton.setEnabled(true);
        }
    }
}
