/*
 * Handles the withdraw button on the bank/UPI info screen.
 */
package rallaDex.activity;

import android.content.Intent;
import android.view.View;

import myPanDetails.activity.PANDetails;

class BankUpiWithdrawClickListener implements View.OnClickListener {
	final BankUpiInfoActivtiy activity;

	BankUpiWithdrawClickListener(BankUpiInfoActivtiy activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// The PAN screen opens only when a PAN exists, its status equals 3 and the mode is not
		// UPI; any other combination opens WithdrawBankUPIActivity with the mode flag, so UPI mode
		// always reaches the withdraw form.
		if (!activity.hasPan || activity.panStatus != 3 || activity.isUpi)
		{
			Intent intent = new Intent(activity, WithdrawBankUPIActivity.class);
			intent.putExtra("upi", activity.isUpi);
			activity.startActivityForResult(intent, activity.requestEditAccount);
		}
		else
		{
			activity.startActivity(new Intent(activity.context, PANDetails.class));
		}
	}
}
