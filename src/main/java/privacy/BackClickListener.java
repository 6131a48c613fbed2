/*
 * Closes the Privacy screen when its back arrow is tapped, by calling finish() on the activity it
 * was given.
 */
package privacy;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final Privacy activity;

	BackClickListener(Privacy androidActivity) {
		this.activity = androidActivity;
	}

	@Override
	public void onClick(final View v) {
		activity.finish();
	}
}
