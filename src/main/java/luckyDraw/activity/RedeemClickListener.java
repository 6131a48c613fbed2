/*
 * Closes the screen with RESULT_OK when the submit label reads My Balance; otherwise it requests a
 * redeem, but only when points is non-empty.
 */
package luckyDraw.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

class RedeemClickListener implements View.OnClickListener{
	
	final RedeemActivityConest activity;
	
	RedeemClickListener(RedeemActivityConest activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// Matched ignoring case, so a label of MY BALANCE also closes the screen.
		if (activity.submitView.getText().toString().equalsIgnoreCase("My Balance")) {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else if (!TextUtils.isEmpty(activity.points) && activity.points !=null)
			try {
				activity.requestRedeem();
			} catch (Exception e) {
			}
	}
	
}
