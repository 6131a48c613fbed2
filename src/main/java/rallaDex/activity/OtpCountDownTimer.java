/*
 * Drives the resend countdown on the OTP screen: each tick writes the remaining time, formatted by
 * AppUtils, into the resend text, and on finish that text becomes the resend label.
 * OtpResendClickListener acts only once the text equals that label.
 */
package rallaDex.activity;

import android.os.CountDownTimer;

import com.application.onead.R;

import utils.AppUtils;

class OtpCountDownTimer extends CountDownTimer {
	final BankAccountOtpActivity activity;

	OtpCountDownTimer(BankAccountOtpActivity activity, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish()
	{
		activity.resendTimerText.setText(activity.getResources().getString(R.string.resend_otp));
	}

	@Override
	public void onTick(long millisUntilFinished)
	{
		String v = AppUtils.formatElapsedTime(millisUntilFinished);
		activity.resendTimerText.setText(v + "");
	}
}
