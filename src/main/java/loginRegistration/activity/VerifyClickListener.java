/*
 * On click, calls finishWithCancel and then cancelTimeouts on the VerifyAndCreatePasswordActivity
 * given to the constructor, in that order.
 */
package loginRegistration.activity;

import android.view.View;

class VerifyClickListener implements View.OnClickListener {
    final VerifyAndCreatePasswordActivity owner;

    VerifyClickListener(VerifyAndCreatePasswordActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.finishWithCancel();
        owner.cancelTimeouts();
    }
}
