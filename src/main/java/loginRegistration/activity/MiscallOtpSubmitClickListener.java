/*
 * Done action of EnterOtpCreatePasswordMiscallActivity. It does not check the code itself; it
 * forwards the trimmed OTP and the values stored on the activity to CreatePasswordActivity, which
 * has to read the same extra keys.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

import app.net.keys.ParamKeys;

/**
 * Done on the missed-call OTP screen: with an OTP typed, opens the new-password screen
 * (CreatePasswordActivity) with the request's id, key and caller number, for REQUEST_CODE.
 */
class MiscallOtpSubmitClickListener implements View.OnClickListener {
    final EnterOtpCreatePasswordMiscallActivity activity;

    MiscallOtpSubmitClickListener(EnterOtpCreatePasswordMiscallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Trimmed, so " 1234 " is sent as "1234" and a field of spaces counts as empty.
        String otp = activity.otpEdit.getText().toString().trim();
        if (TextUtils.isEmpty(otp)) {
            activity.errorText.setVisibility(View.VISIBLE);
            activity.errorText.setText(activity.getResources().getString(R.string.please_enter_otp));
            // Returning here leaves the screen unchanged and makes no request.
            return;
        }
        Intent intent = new Intent(activity, CreatePasswordActivity.class);
        intent.putExtra(ParamKeys.mobileNumberKey, activity.mobileNumber);
        intent.putExtra(ParamKeys.forgotPassInternalKey, activity.isExistingUser);
        intent.putExtra(ParamKeys.callerPhoneNumberKey, activity.intentData);
        intent.putExtra(ParamKeys.lookupKey, activity.referrerCode);
        // These three keys are plain string literals rather than ParamKeys constants, so the
        // receiving screen must use the same spellings.
        intent.putExtra("ID", activity.requestId);
        intent.putExtra("useridForgotPAss", activity.userId);
        intent.putExtra("otp", otp);
        // Started for a result so the activity's onActivityResult can react when the password
        // screen finishes.
        activity.startActivityForResult(intent, activity.REQUEST_CODE);
    }
}
