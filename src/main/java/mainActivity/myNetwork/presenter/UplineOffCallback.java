/*
 * Receives the answer to the upline-off confirmation that the presenter opens. Either answer sets
 * toggleEnabled back to true. Confirming clears showUpLine, sends both flags and leaves the switch
 * off. Cancelling puts the switch back to the stored flag.
 */
package mainActivity.myNetwork.presenter;

import android.app.Dialog;

import utils.InfoPopupDialog;

class UplineOffCallback implements InfoPopupDialog.InfoPopupCallback {
    final NetworkLinePresenter presenter;

    UplineOffCallback(NetworkLinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPositive() {
        this.presenter.toggleEnabled = true;
        this.presenter.showUpLine = false;
        NetworkLinePresenter presenter = this.presenter;
        // The downline flag is sent unchanged so the request carries both settings, for example
        // upline now false together with downline true.
        presenter.updatePrivacy(presenter.showUpLine, this.presenter.showDownLine);
        this.presenter.views.switchUpLine.setChecked(false);
    }

    @Override
    public void onNegative() {
        this.presenter.toggleEnabled = true;
        // Cancelling undoes the flip that the touch listener made before the dialog opened.
        if (this.presenter.showUpLine) {
            this.presenter.views.switchUpLine.setChecked(true);
        } else {
            this.presenter.views.switchUpLine.setChecked(false);
        }
    }

    @Override
    public void onAction(String type, Dialog dialog) {
    }
}
