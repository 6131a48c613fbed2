/*
 * Cancel-button handler for PasswordVerifyDialog: closes the dialog, hides the keyboard and
 * reports onNegative to the shared static callback.
 */
package utils;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

class PasswordDialogConfirmListener implements View.OnClickListener {
    final PasswordVerifyDialog fragment;

    PasswordDialogConfirmListener(PasswordVerifyDialog passwordVerifyDialog) {
        this.fragment = passwordVerifyDialog;
    }

    @Override
    public void onClick(View v) {
        fragment.getDialog().dismiss();
        // With no callback set, only the dismissal happens; otherwise the fragment must still have
        // its activity, since the input-method service is looked up from it.
        if (PasswordVerifyDialog.callback != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragment.passwordInput.getWindowToken(), 0);
            fragment.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            PasswordVerifyDialog.callback.onNegative();
        }
    }
}
