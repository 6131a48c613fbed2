/*
 * Handles the reply to the bank-details request made by WithdrawPresenter.fetchBankDetails and
 * turns it into screen state. A reply with an account number is stored in presenter.bankDetails,
 * bankName and amount and shown in the binding; the email and PAN checks then decide which notices
 * and actions appear. A reply without an account number, or the account-details callback, sends
 * the user to the account form instead. Failures hide the loader and show a message or close the
 * screen. Every path except hideLoader first hides the loading progress bar.
 */
package app.withdraw.amount;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import rallaDex.response.BankAcountResponse;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.IntentKeys;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;

import withdrawBalance.activity.FillAccountDetail;
import withdrawBalance.activity.RedeemActivityNew;

class BankDetailsCallback extends MessageTypeApiCallback<BankAcountResponse> {
    final WithdrawPresenter presenter;
    /**
     * The password sent with the request, kept so openChangePassword can pass it on to the
     * change-password screen.
     */
    final String password;

    BankDetailsCallback(WithdrawPresenter presenter,
                        String password) {
        this.presenter = presenter;
        this.password = password;
    }

    @Override
    protected void onSuccess(Object response,String statusMessage) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        BankAcountResponse bankAcountResponse = (BankAcountResponse) response;
        // A non-empty account number is the test for saved bank details. A null reply, a null
        // inner response or an empty number all take the else branch to the account form.
        if (bankAcountResponse != null && bankAcountResponse.getResponse()!=null && !TextUtils.isEmpty(bankAcountResponse.getResponse().getAcNo())) {
            presenter.bankDetails = bankAcountResponse.getResponse();

            // Both branches show the redeem button. Only a name that does not trim to empty
            // relabels it as Edit; otherwise its current label is left unchanged.
            if (!presenter.bankDetails.getName().trim().equals("")) {
                presenter.binding.redeemButton.setVisibility(View.VISIBLE);
                presenter.binding.redeemButton.setText("Edit");
            } else {
                presenter.binding.redeemButton.setVisibility(View.VISIBLE);
            }

            presenter.binding.accountHolderName.setText(presenter.bankDetails.getName());
            // bankName is read later by submitWithdrawal and proceedToWithdraw for the
            // minimum-amount rule.
            presenter.bankName = presenter.bankDetails.getBankName();
            // The masked account number from the reply is shown, not the raw one.
            presenter.binding.accountNumber.setText(presenter.bankDetails.getMaskAcNo());

            presenter.binding.message3.setText(presenter.bankDetails.getMsg3());
            presenter.binding.bankDetail.setText(presenter.bankDetails.getMsg1());

            // A NumberFormatException from getAmount is caught, and -1 then marks the amount as
            // unknown. proceedToWithdraw treats -1 as a reason to skip the minimum check and go
            // straight to the confirm dialog.
            try {
                presenter.amount = presenter.bankDetails.getAmount();
            }catch (NumberFormatException e){
                presenter.amount = -1;
            }
            // An unverified email stops here with the verification dialog. The PAN section is set
            // up only once the email is verified.
            if (!presenter.bankDetails.isEmailVerified()) {
                ((RedeemActivityNew) presenter.host).showVerificationDialog(presenter.bankDetails.getEmail(), false);
            }else {
                // When a PAN is required, checkPanStatus picks the layout: 1 labels the masked PAN
                // with the approved text, 0 asks for a PAN, 2 shows it as rejected with a contact
                // link, and 3 shows it as pending with a contact link. Any other value leaves the
                // views as they were.
                if (presenter.bankDetails.isPancardReq()) {
                    if (presenter.bankDetails.getCheckPanStatus() == 1) {
                        presenter.binding.infoText.setVisibility(View.GONE);
                        presenter.binding.panLayout.setVisibility(View.VISIBLE);
                        presenter.binding.panCardNo.setText(presenter.new PanMask(presenter.bankDetails.getPancardNo()).toString());
                        presenter.binding.panCardStatus.setVisibility(View.VISIBLE);
                        presenter.binding.panCardStatus.setText(((RedeemActivityNew)presenter.host).getResources().getString(R.string.approved));
                        presenter.binding.panCardStatus.setBackgroundColor(Color.parseColor("#32C188"));
                        presenter.binding.verificationText.setVisibility(View.VISIBLE);
                    } else if (presenter.bankDetails.getCheckPanStatus() == 0) {
                        presenter.binding.infoText.setVisibility(View.VISIBLE);
                        presenter.binding.infoText.setText(((RedeemActivityNew)presenter.host).getResources().getString(R.string.please_ad_pan));
                        presenter.binding.wrapLayout.setVisibility(View.GONE);
                        // redeemAction is relabeled as the add-PAN action. This is the same button
                        // that loadArguments wires to RetryClickListener.
                        presenter.binding.redeemAction.setText(((RedeemActivityNew)presenter.host).getResources().getString(R.string.adpan));
                        presenter.binding.verificationText.setVisibility(View.GONE);
                        presenter.binding.panCardStatus.setVisibility(View.GONE);
                    } else if (presenter.bankDetails.getCheckPanStatus() == 2) {
                        presenter.binding.verificationText.setVisibility(View.VISIBLE);
                        presenter.binding.infoText.setVisibility(View.VISIBLE);
                        // Status 2 builds its notice from the not-matching string plus an address.
                        // It then hides wrapLayout and relabels redeemAction for modifying the
                        // PAN.
                        SpannableStringBuilder textNew = new SpannableStringBuilder(((RedeemActivityNew)presenter.host).getResources().getString(R.string.pancard_not_matching));
                        textNew.append(" finance@payouts.example");
                        // the appended address is made clickable
                        textNew.setSpan(new AccountTextWatcher(this),textNew.length() - "finance@payouts.example".length(), textNew.length(), 0);
                        // Without LinkMovementMethod the TextView would not pass taps on to the
                        // clickable span.
                        presenter.binding.infoText.setMovementMethod(LinkMovementMethod.getInstance());
                        presenter.binding.infoText.setText(textNew, TextView.BufferType.SPANNABLE);
                        presenter.binding.wrapLayout.setVisibility(View.GONE);
                        presenter.binding.redeemAction.setText(((RedeemActivityNew)presenter.host).getResources().getString(R.string.modify_pan));
                        presenter.binding.panLayout.setVisibility(View.VISIBLE);
                        presenter.binding.panCardNo.setText(presenter.new PanMask(presenter.bankDetails.getPancardNo()).toString());
                        presenter.binding.panCardStatus.setVisibility(View.VISIBLE);
                        presenter.binding.panCardStatus.setText(((RedeemActivityNew)presenter.host).getResources().getString(R.string.rejected));
                        presenter.binding.panCardStatus.setBackgroundColor(Color.RED);

                    } else if (presenter.bankDetails.getCheckPanStatus() == 3) {
                        presenter.binding.verificationText.setVisibility(View.VISIBLE);
                        presenter.binding.infoText.setVisibility(View.VISIBLE);
                        SpannableStringBuilder textNew = new SpannableStringBuilder(((RedeemActivityNew)presenter.host).getResources().getString(R.string.pain_detail_addedd));
                        textNew.append(" support@payouts.example");
                        // the appended address is made clickable
                        textNew.setSpan(new ConfirmAccountTextWatcher(this),textNew.length() - "support@payouts.example".length(), textNew.length(), 0);
                        presenter.binding.infoText.setMovementMethod(LinkMovementMethod.getInstance());
                        presenter.binding.infoText.setText(textNew, TextView.BufferType.SPANNABLE);
                        presenter.binding.panCardNo.setText(presenter.new PanMask(presenter.bankDetails.getPancardNo()).toString());
                        presenter.binding.panLayout.setVisibility(View.VISIBLE);
                        presenter.binding.wrapLayout.setVisibility(View.GONE);
                        // The pending status hides redeemAction entirely, whereas statuses 0 and 2
                        // relabel it.
                        presenter.binding.redeemAction.setVisibility(View.GONE);
                        presenter.binding.panCardStatus.setVisibility(View.VISIBLE);
                        presenter.binding.panCardStatus.setText(((RedeemActivityNew)presenter.host).getResources().getString(R.string.pending));
                        presenter.binding.panCardStatus.setBackgroundColor(Color.parseColor("#FC6A2E"));
                    }
                }
            }
        } else {
            // No saved account, so the account form is opened for a result under request code 101.
            // This differs from the code 1 used by the other form launches here.
            android.support.v4.app.FragmentActivity activity = presenter.activity;
            Intent intent = new Intent(activity, FillAccountDetail.class);
            activity.startActivityForResult(intent, 101);
        }
    }

    @Override
    protected void onFailure(String response) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        // The server's failure text is shown in a cancelable dialog, and the screen stays open.
        AppUtils.showCancelableDialog(response, presenter.activity);
    }

    @Override
    protected void onNetworkFailure(ApiError error) {
        // The redeem button is made visible, then the no-connection message is shown and the
        // activity is finished.
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        presenter.binding.redeemButton.setVisibility(View.VISIBLE);
        presenter.host.showMessage(presenter.host.getContext().getResources().getString(R.string.check_internet));
        ((RedeemActivityNew)presenter.host).finish();
    }

    @Override
    protected void openAccountDetails(String message) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        // Both branches launch the same form with request code 1, whatever the presenter's
        // password and balance hold.
        if ((!TextUtils.isEmpty(presenter.password) && (!TextUtils.isEmpty(presenter.balance)))) {
            Intent intent = new Intent(presenter.host.getContext(), FillAccountDetail.class);
            ((RedeemActivityNew)presenter.host).startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(presenter.host.getContext(), FillAccountDetail.class);
            ((RedeemActivityNew)presenter.host).startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void openChangePassword(int responseStatus) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        // The request password stored in this callback goes to ChangePassword under
        // IntentKeys.PASSWORD.
        Intent intent = new Intent(this.presenter.activity, ChangePassword.class);
        intent.putExtra(IntentKeys.PASSWORD, password);
        presenter.activity.startActivity(intent);
    }

    @Override
    protected void hideLoader() {
        // This path starts the access-token activity and does not touch the progress bar.
        AppUtils.startAccessTokenActivity(presenter.host.getContext());
    }
}
