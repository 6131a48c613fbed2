/*
 * Closes the redeem screen when clicked, returning RESULT_OK to the activity that started it for a
 * result.
 */
package luckyDraw.activity;

import android.app.Activity;
import android.view.View;

class OkClickListener implements View.OnClickListener{
	
	final RedeemActivityConest activity;
	
	OkClickListener(RedeemActivityConest activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
