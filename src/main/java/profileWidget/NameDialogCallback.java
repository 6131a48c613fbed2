package profileWidget;

import android.app.Dialog;

import utils.InfoPopupDialog;

/**
 * The popup's action stores the edited name, hides the dialog and calls showError(1). The positive
 * and negative buttons do nothing.
 */
class NameDialogCallback implements InfoPopupDialog.InfoPopupCallback {
    final EnterYourNameActivity activity;

    NameDialogCallback(EnterYourNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(String editName, Dialog dialog) {
        activity.hideDialog();
        activity.name = editName;
        activity.showError(1);
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
