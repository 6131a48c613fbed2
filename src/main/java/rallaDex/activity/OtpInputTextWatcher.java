/*
 * Watches the OTP field. Every keystroke hides the error text, and after each change the entered
 * text is copied into the activity's extraValue, and the done button is styled and enabled only
 * while that value is non-empty.
 */
package rallaDex.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

import utils.AppUtils;

class OtpInputTextWatcher implements TextWatcher {
	final BankAccountOtpActivity activity;

	OtpInputTextWatcher(BankAccountOtpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// The value is stored untrimmed, so a field holding only spaces still enables the button;
		// OtpVerifyClickListener trims before checking.
		activity.extraValue = s.toString();

		if (!TextUtils.isEmpty(activity.extraValue))
		{
			activity.doneButton.setBackground(activity.getResources().getDrawable(R.drawable.newlogin_buttonbackground));
			activity.doneButton.setTextColor(Color.parseColor("#ffffff"));
			activity.doneButton.setEnabled(true);
		}
		else
		{
			activity.doneButton.setBackground(activity.getResources().getDrawable(R.drawable.disable_button_selector));
			activity.doneButton.setTextColor(Color.parseColor("#B9B9B9"));
			activity.doneButton.setEnabled(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		AppUtils.logDebug("", "");
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		activity.errorText.setVisibility(View.GONE);
	}
}
