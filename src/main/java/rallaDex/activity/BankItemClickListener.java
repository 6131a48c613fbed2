/*
 * Fills the city field when a bank is picked: the picked item is the key into a map from bank to
 * city list, and that list becomes the city field's dropdown.
 */
package rallaDex.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;

class BankItemClickListener implements AdapterView.OnItemClickListener {
	final AddBeneficaryBankAccount activity;
	final HashMap itemMap;

	BankItemClickListener(AddBeneficaryBankAccount activity, HashMap itemMap)
	{
		this.activity = activity;
		this.itemMap = itemMap;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The picked item itself, not its index, is the map key, so the map's keys must equal the
		// items the bank list shows.
		ArrayList city = (ArrayList) itemMap.get(parent.getItemAtPosition(position));
		ArrayAdapter<String> cityadapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item, city);
		activity.cityField.setAdapter(cityadapter);
	}
}
