/*
 * Click handler bound to one row of the account list: it keeps the adapter and the row index given
 * at construction and reads the account from the adapter's list only when tapped. The account goes
 * into the bundle under "data", and the password is taken from the adapter's activity.
 */
package rallaDex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import rallaDex.response.BankAccountListResponse.ResponseCollection;

/**
 * Opens the tapped account in MyAccountList with its id partner and the password.
 */
class AccountCollectionClickListener implements View.OnClickListener {
	final BankAccountListActivity.AccountListAdapter adapter;
	final int position;

	AccountCollectionClickListener(BankAccountListActivity.AccountListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		// The row is looked up at click time, so the stored position must still be a valid index
		// in the list when the tap happens.
		ResponseCollection collection = adapter.accounts.get(position);
		Bundle bundle = new Bundle();
		bundle.putParcelable("data", collection);

		// The partner id is added only for the default account when the list holds exactly two
		// entries; tapping row 1 sends the id of row 0, and tapping row 0 sends the id of row 1.
		if (collection.isDefault() && adapter.accounts.size() == 2)
		{
			int pos = position == 1 ? 0 : 1;
			int id = adapter.accounts.get(pos).getId();
			bundle.putInt("id", id);
		}
		bundle.putString("password", adapter.activity.password);
		Intent intent = new Intent(adapter.activity, MyAccountList.class);
		intent.putExtras(bundle);
		adapter.activity.startActivity(intent);
	}
}
