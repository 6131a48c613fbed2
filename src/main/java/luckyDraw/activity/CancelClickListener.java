/*
 * Closes the redeem screen when clicked, returning RESULT_CANCELED to the activity that started it
 * for a result.
 */
package luckyDraw.activity;

import android.app.Activity;
import android.view.View;

class CancelClickListener implements View.OnClickListener{
	
	final RedeemActivityConest activity;
	
	CancelClickListener(RedeemActivityConest activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}

}
