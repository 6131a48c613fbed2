package profileWidget;

import android.app.Dialog;

import applicationclass.OneAdApp;
import utils.AppUtils;
import utils.InfoPopupDialog;

/**
 * The password popup's action hides the keyboard, keeps the password and shows an interstitial, whose
 * end (onConfirm / onCancel) saves the name, as on the profile form. The positive and negative
 * buttons do nothing.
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
        AppUtils.showInterstitialAd((OneAdApp) activity.getApplication(), EnterYourNameActivity.class.getSimpleName(),
                activity, 105);
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
