/*
 * Confirming the info dialog closes the redeem screen with RESULT_CANCELED; cancelling it does
 * nothing and leaves the screen open.
 */
package luckyDraw.activity;

import android.app.Activity;

import utils.InfoPopUpDialog;

class RedeemDialogListener implements InfoPopUpDialog.OnDialogActionListener{
	
	final RedeemActivityConest activity;
	RedeemDialogListener(RedeemActivityConest activity){
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}

	@Override
	public void onCancel() {
	}

}
