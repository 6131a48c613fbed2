/*
 * Handles the add button on the bank/UPI info screen, choosing the form by the activity's mode. In
 * UPI mode it opens the beneficiary form with the password, the mode flag and the holder name
 * currently shown on screen. Otherwise it opens the account detail form with the password, whether
 * the name may be edited, and the stored holder name. Both forms are started with the same request
 * code, requestFillAccount.
 */
package rallaDex.activity;

import android.content.Intent;
import android.view.View;

import withdrawBalance.activity.FillAccountDetail;

class BankUpiAddClickListener implements View.OnClickListener {
	final BankUpiInfoActivtiy activity;

	BankUpiAddClickListener(BankUpiInfoActivtiy activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if (activity.isUpi)
		{
			Intent intent = new Intent(activity, AddBeneficaryBankAccount.class);
			intent.putExtra("pass", activity.password);
			intent.putExtra("upi", activity.isUpi);
			intent.putExtra("name", activity.holderNameView.getText().toString());
			activity.startActivityForResult(intent, activity.requestFillAccount);
		}
		else
		{
			Intent myintent = new Intent(activity.context, FillAccountDetail.class);
			myintent.putExtra("password", activity.password);
			myintent.putExtra("KEY_CAN_EDIT_NAME", activity.canCashout);
			myintent.putExtra("KEY_ACC_NAME", activity.holderName);
			activity.startActivityForResult(myintent, activity.requestFillAccount);
		}
	}
}
