/*
 * Failure listener for a Play services task started by the OTP screen; it takes no action when the
 * task fails.
 */
package rallaDex.activity;

import com.google.android.gms.tasks.OnFailureListener;

class OtpFailureListener implements OnFailureListener {
	final BankAccountOtpActivity activity;

	OtpFailureListener(BankAccountOtpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onFailure(Exception e)
	{

	}
}
