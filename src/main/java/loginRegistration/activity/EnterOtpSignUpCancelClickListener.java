/*
 * Back-out action of the sign-up OTP screen: a tap ends the bound EnterOtpSignUp with a cancelled
 * result and an empty intent, and closes it.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

// Click listener that cancels OTP entry
class EnterOtpSignUpCancelClickListener implements View.OnClickListener {
    final EnterOtpSignUp activity;
    
    
    /**
     * Bound to one EnterOtpSignUp instance.
     */
    EnterOtpSignUpCancelClickListener(EnterOtpSignUp activity){
        this.activity = activity;
    }
    
    
    @Override
    public void onClick(View v) {
        // Returns an empty intent with RESULT_CANCELED so the caller can tell that OTP entry was
        // abandoned.
        Intent returnIntent = new Intent();
        // setResult must come before finish, because the result is delivered to the caller when
        // the activity finishes.
        activity.setResult(Activity.RESULT_CANCELED,returnIntent);
        activity.finish();
    }
}
