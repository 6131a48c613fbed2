/*
 * Reacts to the password prompt of BankAccountListActivity: the action button stores the entered
 * password on the activity, hides the keyboard and loads the accounts with it. The negative button
 * hides the keyboard and closes the screen, and the positive button only logs.
 */
package rallaDex.activity;

import android.app.Dialog;

import utils.AppUtils;
import utils.InfoPopupDialog;

class BankAccountListDialogListener implements InfoPopupDialog.InfoPopupCallback {
	final BankAccountListActivity activity;

	BankAccountListDialogListener(BankAccountListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPositive()
	{
		AppUtils.logDebug("", "");
	}

	@Override
	public void onNegative()
	{
		activity.hideKeyboard();
		activity.finish();
	}

	@Override
	public void onAction(String pass, Dialog dialog)
	{
		activity.password = pass;
		activity.hideKeyboard();
		activity.loadAccounts(activity.password);
	}
}
