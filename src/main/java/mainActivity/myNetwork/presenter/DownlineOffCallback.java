/*
 * Receives the answer to the downline-off confirmation that the presenter opens. Either answer
 * sets toggleEnabled back to true. Confirming clears showDownLine, sends both flags to the server
 * and leaves the switch off. Cancelling puts the switch back to the stored flag.
 */
package mainActivity.myNetwork.presenter;

import android.app.Dialog;

import utils.InfoPopupDialog;

class DownlineOffCallback implements InfoPopupDialog.InfoPopupCallback {
    final NetworkLinePresenter presenter;

    DownlineOffCallback(NetworkLinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPositive() {
        this.presenter.toggleEnabled = true;
        this.presenter.showDownLine = false;
        NetworkLinePresenter presenter = this.presenter;
        // The upline flag is sent unchanged so the request carries both settings, for example
        // upline true together with downline now false.
        presenter.updatePrivacy(presenter.showUpLine, this.presenter.showDownLine);
        this.presenter.views.switchDownLine.setChecked(false);
    }

    @Override
    public void onNegative() {
        this.presenter.toggleEnabled = true;
        if (this.presenter.showDownLine) {
            // Cancelling undoes the flip that the touch listener made before the dialog opened.
            this.presenter.views.switchDownLine.setChecked(true);
        } else {
            this.presenter.views.switchDownLine.setChecked(false);
        }
    }

    @Override
    public void onAction(String type, Dialog dialog) {
    }
}
