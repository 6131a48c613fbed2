/*
 * Cancel handler for the OTP screen: it sets RESULT_CANCELED with an empty intent and finishes, so
 * the caller sees a cancellation carrying no extras.
 */
package rallaDex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class OtpCancelClickListener implements View.OnClickListener {
	final BankAccountOtpActivity activity;

	OtpCancelClickListener(BankAccountOtpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent moveToMain = new Intent();
		activity.setResult(Activity.RESULT_CANCELED, moveToMain);
		activity.finish();
	}
}
