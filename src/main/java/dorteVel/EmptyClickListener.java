/*
 * Click handler whose onClick does nothing; CreateVoucherActivity attaches it to the terms text.
 */
package dorteVel;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final CreateVoucherActivity activity;

    EmptyClickListener(final CreateVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
    }
}
