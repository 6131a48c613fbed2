/*
 * Resend click handler for the OTP screen.
 */
package rallaDex.activity;

import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

class OtpResendClickListener implements View.OnClickListener {
	final BankAccountOtpActivity activity;

	OtpResendClickListener(BankAccountOtpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		String s = activity.resendTimerText.getText().toString();
		// The resend text doubles as state: a new code is requested only after the countdown has
		// replaced the text with the resend label, so clicks during the countdown are ignored.
		if (!TextUtils.isEmpty(s) && s.equalsIgnoreCase(activity.getString(R.string.resend_otp)))
		{
			activity.requestOtpIfOnline();
		}
	}
}
