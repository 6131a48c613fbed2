/*
 * Result callback that opens the lucky wheel on the owner whether the dialog is confirmed or
 * cancelled.
 */
package mainActivity.dashboard2;

import utils.ResultCallback;

class RetryListener implements ResultCallback {
    final DashboardController owner;

    RetryListener(DashboardController owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.openLuckyWheel();
    }

    @Override
    public void onCancel() {
        owner.openLuckyWheel();
    }
}
