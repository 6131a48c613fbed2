/*
 * Handles the submit tap of a dialog that takes either an email address or a one-time code. With
 * text present, it dismisses the dialog and hands the text to the presenter; otherwise it shows a
 * prompt that matches the mode.
 */
package withdrawBalance.activity;

import android.view.View;
import android.widget.EditText;

import com.application.onead.R;

class RedeemSubmitListener implements View.OnClickListener {

    final RedeemActivityNew activity;
    /**
     * True sends the text to code verification; false sends it to setEmail.
     */
    final boolean isOtp;
    final EditText emailField;

    RedeemSubmitListener(RedeemActivityNew activity, EditText emailField, boolean isOtp) {
        this.activity = activity;
        this.emailField  = emailField;
        this.isOtp = isOtp;
    }

    @Override
    public void onClick(View view) {
        // Whitespace counts as input, because the text is not trimmed.
        if (!emailField.getText().toString().isEmpty()) {
            if (!isOtp){
                activity.dialog.dismiss();
                activity.presenter.setEmail(emailField.getText().toString());
            }else {
                activity.dialog.dismiss();
                activity.presenter.verifyEmailCode(emailField.getText().toString());

            }

        } else if (isOtp){
            activity.showMessage(activity.rootView.getContext().getResources().getString(R.string.please_enter_otp));
        } else {
            activity.showMessage(activity.rootView.getContext().getResources().getString(R.string.please_enter_email));
        }
    }
}
