package profileWidget;

import android.app.Dialog;

import utils.InfoPopupDialog;

/**
 * The popup's action hides the keyboard, stores the edited name and calls showError(1). The positive
 * and negative buttons do nothing.
 */
class NameDialogCallback implements InfoPopupDialog.InfoPopupCallback {
    final EnterYourNameActivity activity;

    NameDialogCallback(EnterYourNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(String editName, Dialog dialog) {
        activity.hideKeyboard();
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
