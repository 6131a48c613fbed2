/*
 * Handles every outcome of the account list request for BankAccountListActivity, and all of them
 * except session expiry hide the progress bar first. A usable reply fills the activity's shared
 * accounts list and refreshes its adapter; a reply with no usable account opens the account entry
 * form with request code 100. A failure shows its message and closes the screen, password expiry
 * opens the password change screen with the current password, and session expiry hands off to the
 * token screen.
 */
package rallaDex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import rallaDex.response.BankAccountListResponse.BankAccountListResponse;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.IntentKeys;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;

import withdrawBalance.activity.FillAccountDetail;

class BankAccountListCallback extends MessageTypeApiCallback<BankAccountListResponse> {
	final BankAccountListActivity activity;

	BankAccountListCallback(BankAccountListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected void onSuccess(Object responseObj, String response)
	{
		activity.binding.progressBar.setVisibility(View.GONE);

		// Clearing before the checks means rows from an earlier load never survive a new reply,
		// even one that leads to the entry form.
		activity.accounts.clear();
		BankAccountListResponse accountListResponse = (BankAccountListResponse) responseObj;
		// Only the first entry's account number is checked, so a non-empty list whose first item
		// has an empty number is treated as having no accounts.
		if (accountListResponse != null && accountListResponse.getResponseCollection() != null &&
				!accountListResponse.getResponseCollection().isEmpty() &&
				!TextUtils.isEmpty(accountListResponse.getResponseCollection().get(0).getAcNo()))
		{
			activity.accounts.addAll(accountListResponse.getResponseCollection());
			activity.adapter.notifyDataSetChanged();
			activity.hideKeyboard();
		}
		else
		{
			Intent myintent = new Intent(activity, FillAccountDetail.class);
			// Started for a result, so the list activity gets the entry form's outcome back under
			// request code 100.
			activity.startActivityForResult(myintent, 100);
		}
	}

	@Override
	protected void onAlert(String errmsg)
	{
		activity.binding.progressBar.setVisibility(View.GONE);
		AppUtils.showCancelableDialog(errmsg, activity);
	}

	@Override
	protected void onError(ApiError error)
	{
		activity.binding.progressBar.setVisibility(View.GONE);
	}

	@Override
	protected void onFailure(String response)
	{
		activity.binding.progressBar.setVisibility(View.GONE);

		AppUtils.showLongToast(activity, response);

		// Closing after the toast means a failed load never leaves an empty list screen open.
		activity.finish();
	}

	@Override
	protected void onPasswordExpired(int responseCode)
	{
		activity.binding.progressBar.setVisibility(View.GONE);

		Intent i = new Intent(activity, ChangePassword.class);
		i.putExtra(IntentKeys.PASSWORD, activity.password);
		activity.startActivity(i);
	}

	@Override
	protected void onSessionExpired()
	{
		AppUtils.startAccessTokenActivity(activity);
	}
}
