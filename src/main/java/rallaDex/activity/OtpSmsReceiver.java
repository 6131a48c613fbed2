/*
 * Listens for the "SEND_MESSAGE" broadcast carrying a message body and, when the body contains the
 * marker string, puts its first word into the OTP field. The code is also kept in the activity's
 * pendingValue.
 */
package rallaDex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.net.keys.ParamKeys;

import utils.AppUtils;

class OtpSmsReceiver extends BroadcastReceiver {
	final BankAccountOtpActivity activity;

	OtpSmsReceiver(BankAccountOtpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		if (action != null && action.equals("SEND_MESSAGE"))
		{
			String message = intent.getStringExtra(ParamKeys.messageBodyKey);
			if (message.contains("OneAD"))
			{
				// The first space-separated word is taken as the code; a body starting "482913 is
				// your code" yields "482913".
				String s[] = message.split(" ");
				activity.pendingValue = s[0];
				activity.otpField.setText(AppUtils.emptyIfNull(activity.pendingValue));
			}
		}
	}
}
