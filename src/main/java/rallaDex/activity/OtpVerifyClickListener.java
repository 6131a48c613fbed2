/*
 * Verify button handler for the OTP screen.
 */
package rallaDex.activity;

import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

class OtpVerifyClickListener implements View.OnClickListener {
	final BankAccountOtpActivity activity;

	OtpVerifyClickListener(BankAccountOtpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// The trimmed entry is stored on the activity before the check, so verifyOtp reads the
		// code from pendingValue; an empty entry shows the prompt instead.
		activity.pendingValue = activity.otpField.getText().toString().trim();
		if (!TextUtils.isEmpty(activity.pendingValue))
		{
			activity.verifyOtp();
		}
		else
		{
			activity.errorText.setVisibility(View.VISIBLE);
			activity.errorText.setText(activity.getResources().getString(R.string.please_enter_otp));
		}
	}
}
