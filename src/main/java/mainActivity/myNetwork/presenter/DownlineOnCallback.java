/*
 * Receives the answer to the downline-on confirmation that the presenter opens. Either answer sets
 * toggleEnabled back to true. Confirming sets showDownLine, sends both flags to the server and
 * leaves the switch on. Cancelling puts the switch back to the stored flag.
 */
package mainActivity.myNetwork.presenter;

import android.app.Dialog;

import utils.InfoPopupDialog;

class DownlineOnCallback implements InfoPopupDialog.InfoPopupCallback {
    final NetworkLinePresenter presenter;

    DownlineOnCallback(NetworkLinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPositive() {
        this.presenter.toggleEnabled = true;
        this.presenter.showDownLine = true;
        NetworkLinePresenter presenter = this.presenter;
        // The upline flag goes along unchanged because updatePrivacy always sends both values in
        // one request.
        presenter.updatePrivacy(presenter.showUpLine, this.presenter.showDownLine);
        this.presenter.views.switchDownLine.setChecked(true);
    }

    @Override
    public void onNegative() {
        this.presenter.toggleEnabled = true;
        // Cancelling undoes the flip that the touch listener made before the dialog opened.
        if (this.presenter.showDownLine) {
            this.presenter.views.switchDownLine.setChecked(true);
        } else {
            this.presenter.views.switchDownLine.setChecked(false);
        }
    }

    @Override
    public void onAction(String type, Dialog dialog) {
    }
}
