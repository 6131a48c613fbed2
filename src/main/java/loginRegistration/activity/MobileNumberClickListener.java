/*
 * Checks the phone number typed on the login screen when Next is clicked. If it is exactly ten
 * characters, the listener logs an analytics event, hides the keyboard and asks NewLoginActivity
 * to look up the user.
 */
package loginRegistration.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

import utils.AppUtils;

class MobileNumberClickListener implements View.OnClickListener {
    final NewLoginActivity activity;

    MobileNumberClickListener(NewLoginActivity newLoginActivity) {
        this.activity = newLoginActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            String phoneNumber = this.activity.phoneEditText.getText().toString();
            // Empty input falls through to the toast at the end; non-empty input of any length
            // other than ten, such as "98765" with five characters, gets the same toast and
            // returns.
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 0) {
                if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 10) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.please_enter_correct_mobileno), Toast.LENGTH_SHORT).show();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("NextButtonclick", "checkIsUserRegisterOrLogin");
                AppUtils.logFirebaseEvent(this.activity, bundle, "RegisterOrLogin");
                this.activity.hideKeyboard();
                // callingFrom holds the value FetchPublicIpLoginTask stored from the public IP
                // fetch.
                this.activity.fetchUserByPhone(phoneNumber, this.activity.callingFrom);
                return;
            }
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.please_enter_correct_mobileno), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any exception is printed and the click does nothing further.
            e.printStackTrace();
        }
    }
}
