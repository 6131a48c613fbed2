/*
 * Back arrow handler for the bank/UPI info screen; a click finishes the activity.
 */
package rallaDex.activity;

import android.view.View;

class BankUpiBackClickListener implements View.OnClickListener {
	final BankUpiInfoActivtiy activity;

	BankUpiBackClickListener(BankUpiInfoActivtiy activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
