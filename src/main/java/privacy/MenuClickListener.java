/*
 * Handles a tap on the Privacy screen's menu icon the same way as the back arrow: it calls
 * finish() on the activity it holds.
 */
package privacy;

import android.view.View;

class MenuClickListener implements View.OnClickListener {

	final Privacy activity;

	MenuClickListener(Privacy androidActivity) {
		this.activity = androidActivity;
	}

	@Override
	public void onClick(final View v) {
		activity.finish();
	}
}
