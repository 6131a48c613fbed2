/*
 * Shows bank account details through a data-bound layout driven by WithdrawPresenter, which gets
 * this activity both as host and as the MessageHost for toasts. onCreate builds the toolbar and
 * loads a banner. It then lets the presenter read its arguments and, if a password is present,
 * fetches bank details at once. A single reusable dialog asks for an email or an OTP and is
 * submitted through RedeemSubmitListener; cancelling it closes the screen. Results from started
 * activities either fetch details again, close the screen, or pass RESULT_OK upward.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import add_more.Login.binding.RedeemBinding;
import app.withdraw.amount.WithdrawPresenter;
import app.base.BaseActivity;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.IntentKeys;
import utils.MessageHost;

public class RedeemActivityNew extends BaseActivity implements MessageHost {

    View rootView;

    WithdrawPresenter presenter;

    public BannerAdLoader adHelper;

    /**
     * The one verification dialog. A new one is built only when none exists or the current one is
     * not showing, and dismissDialog closes it.
     */
    Dialog dialog;


    public void showVerificationDialog(String emailId, boolean isOtp) {
        // Calling again while the dialog is visible does nothing, so repeated prompts do not stack
        // dialogs.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.email_verification_popup);
            dialog.setOnCancelListener(new RedeemCancelListener(this));

            final EditText emailInput = (EditText) dialog.findViewById(R.id.et_signemail);
            TextView title = (TextView) dialog.findViewById(R.id.tv_title);
            Button btnSubmit = (Button) dialog.findViewById(R.id.btn);
            btnSubmit.setOnClickListener(new RedeemSubmitListener(this, emailInput, isOtp));

            // OTP mode clears the input and swaps the title, hint and button texts. Otherwise the
            // layout's own email texts stay.
            if (isOtp) {
                emailInput.setText("");
                title.setText(rootView.getContext().getResources().getString(R.string.verify_otp));
                emailInput.setHint(rootView.getContext().getString(R.string.enter_otp));
                btnSubmit.setText(rootView.getContext().getResources().getString(R.string.verify));
            }
            // This runs after the OTP clearing, so a non-empty emailId still ends up in the field
            // in either mode.
            if (emailId != null && !emailId.isEmpty()) {
                emailInput.setText(emailId);
            }
            dialog.show();
        }
    }


    @Override
    public void showMessage(String msg) {
        AppUtils.showLongToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 101 with RESULT_OK fetches bank details again using the value returned under
        // KEY_PASSWORD. A missing intent does nothing.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String phone = data.getStringExtra(IntentKeys.KEY_PASSWORD);
                presenter.fetchBankDetails(phone);
            }
        } else if (resultCode == 0) {
            finish();
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RedeemBinding researchBinding = DataBindingUtil
                .setContentView(this, R.layout.redeem_activity);

        presenter = new WithdrawPresenter(
                this, researchBinding, this);
        researchBinding.setCm(presenter);
        rootView = researchBinding.toolbar;
        ImageView btnBack = (ImageView) rootView.findViewById(R.id.back_arrow_img);
        TextView header = (TextView) rootView.findViewById(R.id.header_tv);
        btnBack.setVisibility(View.VISIBLE);
        header.setText(getResources().getString(R.string.bank_account_details));
        btnBack.setOnClickListener(new RedeemBackClickListener(this));
        adHelper = new BannerAdLoader();
        adHelper.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 18, getApplicationContext());
        // Arguments are loaded before presenter.password is checked. A null or empty password
        // skips the initial fetch.
        presenter.loadArguments();
        if (!TextUtils.isEmpty(presenter.password)) {
            presenter.fetchBankDetails(presenter.password);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adHelper != null)
            adHelper.destroyAds();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
