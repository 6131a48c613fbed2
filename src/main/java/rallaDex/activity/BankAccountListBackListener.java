/*
 * Back button handler for the bank account list screen; a click simply finishes the activity.
 */
package rallaDex.activity;

import android.view.View;

class BankAccountListBackListener implements View.OnClickListener {
	final BankAccountListActivity activity;

	BankAccountListBackListener(BankAccountListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
