/*
 * Validates the phone number typed on ForgotPasswordNewActivity. When it is exactly ten characters
 * long, the listener logs an analytics event, shows the loader and asks the activity to request
 * the missed call with reCAPTCHA. Anything else gets a toast asking for a correct number.
 */
package loginRegistration.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

import utils.AppUtils;

// Click listener for forgot password submit button
class ForgotPasswordSubmitListener implements View.OnClickListener {
    final ForgotPasswordNewActivity activity;


    ForgotPasswordSubmitListener(ForgotPasswordNewActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        try {
            String mobileNumber = activity.phoneEditText.getText().toString();
            // Empty input and any length other than ten both end in the same toast; a
            // nine-character entry, for example, fails the length test on the next line. Only the
            // length is checked, not whether the characters are digits.
            if(!TextUtils.isEmpty(mobileNumber)) {
                if (!TextUtils.isEmpty(mobileNumber) && mobileNumber.length() == 10) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NextButtonClick", "sendOtp");
                    AppUtils.logFirebaseEvent(activity, bundle, "ForgotPassword");
                    activity.showLoader();
                    activity.requestMissedCallWithRecaptcha(mobileNumber);
                } else {
                    Toast.makeText(activity.activity, activity.getResources().getString(R.string.please_enter_correct_mobileno), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(activity.activity, activity.getResources().getString(R.string.please_enter_correct_mobileno), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }
}
