/*
 * Confirm and cancel both call openSelectedRecharge, so either answer leads to the same next step
 * on the activity.
 */
package recharge;

import utils.ResultCallback;

class SelectRechargeCallback implements ResultCallback {
    final SelectRecharge activity;

    SelectRechargeCallback(SelectRecharge activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.openSelectedRecharge();
    }

    @Override
    public void onCancel() {
        activity.openSelectedRecharge();
    }
}
