/*
 * Success listener for a Play services task started by the OTP screen; the result is Void and
 * nothing is done with it.
 */
package rallaDex.activity;

import com.google.android.gms.tasks.OnSuccessListener;

class OtpSuccessListener implements OnSuccessListener<Void> {
	final BankAccountOtpActivity activity;

	OtpSuccessListener(BankAccountOtpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Void v)
	{


	}
}
