/*
 * Watches the beneficiary form's text fields: each edit hides the error text, and after every
 * change the activity recomputes whether its submit button is enabled.
 */
package rallaDex.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class AddBankTextWatcher implements TextWatcher {
	final AddBeneficaryBankAccount activity;

	AddBankTextWatcher(AddBeneficaryBankAccount activity)
	{
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		activity.updateSubmitButton();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		activity.errorText.setVisibility(View.GONE);
	}
}
