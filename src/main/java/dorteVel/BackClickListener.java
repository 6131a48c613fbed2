/*
 * Click handler that closes its CreateVoucherActivity by calling finish, attached to the screen's
 * back arrow.
 */
package dorteVel;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final CreateVoucherActivity activity;

    BackClickListener(final CreateVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
