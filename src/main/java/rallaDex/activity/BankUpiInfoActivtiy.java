/*
 * Shows the user's saved bank account or UPI details and sends the user to fill in missing data
 * first. The bank response comes from the launching intent or, if absent, from a bank-details
 * request whose callback is handed this activity. setBankResponse picks the next step: with no
 * account number it opens the fill-account screen, and for a bank account needing a PAN with
 * status 0 or 2 it opens the add-PAN screen. onActivityResult then reloads the details or closes
 * this screen, depending on which screen returned and how.
 */
package rallaDex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseActivity;

import com.application.onead.R;

import bankAccount.model.UserPasswordRequest;

import rallaDex.response.BankAcountResponse;

import myPanDetails.activity.AddPanCard;

import utils.AppUtils;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;
import utils.Prefs;

import withdrawBalance.activity.FillAccountDetail;

public class BankUpiInfoActivtiy extends BaseActivity {

    /**
     * Read from the intent extra "upi"; when true the UPI id replaces the account number and the
     * PAN block is hidden.
     */
    boolean isUpi;
    private BankAcountResponse bankResponse;
    TextView holderNameView;
    private TextView accountNumberView;
    private TextView panNumberView;
    private TextView panStatusView;
    private TextView labelView;
    Context context;
    RelativeLayout loadingLayout;
    String password;
    /**
     * Request codes that onActivityResult matches to choose between reloading and finishing.
     */
    int requestFillAccount = 101;
    private int requestAddPan = 102;
    int requestEditAccount = 103;
    /**
     * Copied from the response's PAN status on each load that has an account number; 0 until then.
     */
    int panStatus = 0;
    /**
     * Stays true until a loaded response sets it from isCanEditName.
     */
    boolean hasPan, canCashout = true;
    String holderName;
    private LinearLayout panLayout, adsLayout;
    private RelativeLayout mainLayout ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_upi_info);
        context = BankUpiInfoActivtiy.this;
        // Views are bound before the intent is read, since setBankResponse and getBankInfo both
        // touch mainLayout and loadingLayout at once.
        bindViews();
        getIntentData();
    }


    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            password = intent.getStringExtra("password");
            bankResponse = (BankAcountResponse) intent.getSerializableExtra("KEY_BANK_RESPONSE");
            isUpi = getIntent().getBooleanExtra("upi", false);
        }

        // A response handed over by the caller is shown directly; otherwise it is fetched, which
        // uses the password read above.
        if (bankResponse != null) {
            setBankResponse(bankResponse);
        } else {
            getBankInfo();
        }
    }

    private void bindViews() {
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        holderNameView = (TextView) findViewById(R.id.tv_accont_h_name);
        accountNumberView = (TextView) findViewById(R.id.tv_accont_h_num);
        panNumberView = (TextView) findViewById(R.id.tv_pancardno);
        panStatusView = (TextView) findViewById(R.id.tv_pancardstatus);
        labelView = (TextView) findViewById(R.id.tv_an);
        panLayout = (LinearLayout) findViewById(R.id.ll_pan);
        TextView editAccountView = (TextView) findViewById(R.id.tveditAccount);
        TextView cashoutView = (TextView) findViewById(R.id.tvCashout);
        ImageView backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        backArrow.setVisibility(View.VISIBLE);
        TextView headerView = (TextView) findViewById(R.id.header_tv);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        TextView cancelView = (TextView) findViewById(R.id.tv_redeem_cancel);
        headerView.setText(getString(R.string.bank_account_details));
        adsLayout = (LinearLayout) findViewById(R.id.ll_ads);

        editAccountView.setOnClickListener(new BankUpiAddClickListener(this));
        cashoutView.setOnClickListener(new BankUpiWithdrawClickListener(this));
        cancelView.setOnClickListener(new BankUpiBackClickListener(this));
        backArrow.setOnClickListener(new BankUpiInfoFinishListener(this));
    }


    /**
     * Applies a bank response to the screen, first hiding the main layout and showing the loading
     * layout. A null response, a null body or an empty account number opens the fill-account
     * screen and leaves every field unchanged.
     */
    final void setBankResponse(BankAcountResponse bankResponse) {
        mainLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);

        if (bankResponse == null || bankResponse.getResponse() == null || TextUtils.isEmpty(bankResponse.getResponse().getAcNo())) {
            startActivityForResult(new Intent(context, FillAccountDetail.class), requestFillAccount);
        } else {
            // The PAN block applies only to a bank account whose response requires a PAN; for UPI,
            // or when no PAN is needed, it is hidden. hasPan is only set to true here, so
            // otherwise it keeps its earlier value.
            if (bankResponse.getResponse().isPancardReq() && !isUpi) {
                hasPan = bankResponse.getResponse().isPancardReq();
                // Status 0 or 2 opens the add-PAN screen, 3 shows the masked PAN as pending, and
                // any other value, for example 1, shows it as approved.
                if (bankResponse.getResponse().getCheckPanStatus() == 0 || bankResponse.getResponse().getCheckPanStatus() == 2) {
                    startActivityForResult(new Intent(context, AddPanCard.class), requestAddPan);
                } else if (bankResponse.getResponse().getCheckPanStatus() == 3) {
                    panLayout.setVisibility(View.VISIBLE);
                    panStatusView.setText(getResources().getString(R.string.pending));
                    panStatusView.setBackgroundColor(Color.parseColor("#FC6A2E"));
                    panNumberView.setText(new MaskedValue(bankResponse.getResponse().getPancardNo()).toString());
                } else {
                    panLayout.setVisibility(View.VISIBLE);
                    panStatusView.setText(getResources().getString(R.string.approved));
                    panStatusView.setBackgroundColor(Color.parseColor("#32C188"));
                    panNumberView.setText(new MaskedValue(bankResponse.getResponse().getPancardNo()).toString());
                }
            } else {

                panLayout.setVisibility(View.GONE);
            }
            // These are set for every response with an account number, including one that just
            // opened the add-PAN screen.
            panStatus = bankResponse.getResponse().getCheckPanStatus();
            canCashout = bankResponse.getResponse().isCanEditName();
            holderName = bankResponse.getResponse().getName();
            holderNameView.setText(holderName);

            // UPI mode reuses the account-number row for the UPI id and hides the PAN block even
            // if the branch above showed it.
            if (isUpi) {
                labelView.setText(getString(R.string.upi_id));
                accountNumberView.setText(bankResponse.getResponse().getUPIId());
                panLayout.setVisibility(View.GONE);
            } else {
                labelView.setText(getString(R.string.account_no));
                accountNumberView.setText(bankResponse.getResponse().getAcNo());
            }

        }
    }


    /**
     * Requests the bank details for the logged-in user with this screen's password; without a
     * network it only shows a toast. Before sending it shows the main layout and hides the loading
     * layout.
     */
    private void getBankInfo() {

        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(context, getString(R.string.no_internet));
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);

            AuthApiHelper apiClient = ApiClient.getClient(context).create(AuthApiHelper.class);
            // Falls back to user id 0 when the context, the stored login info or its id is
            // missing; the id is then sent as text, so 0 becomes "0".
            int userid = ((context != null) && (Prefs.getLoginInfo(context).getResponse() != null) && (Prefs.getLoginInfo(context).getResponse().getId() != null) ? Prefs.getLoginInfo(context).getResponse().getId() : 0);
            UserPasswordRequest model = new UserPasswordRequest();
            model.setUserId("" + userid);
            model.setPassword(password);

            // The JSON content type and the stored auth token go with the request;
            // BankUpiInfoCallback receives the reply.
            apiClient.getBankdetails(model, "application/json", Prefs.getPref(context, Prefs.PREF_AUTH_TOKEN))
                    .enqueue(new BankUpiInfoCallback(this));
        }
    }

    /**
     * The fill-account and add-PAN screens reload the details on OK and close this screen on
     * cancel; the edit-account screen does the opposite. Any other request or result code is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestFillAccount && resultCode == RESULT_OK) {
            getBankInfo();
        } else if (requestCode == requestFillAccount && resultCode == RESULT_CANCELED) {
            finish();
        } else if (requestCode == requestAddPan && resultCode == RESULT_OK) {
            getBankInfo();
        } else if (requestCode == requestAddPan && resultCode == RESULT_CANCELED) {
            finish();
        } else if (requestCode == requestEditAccount && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == requestEditAccount && resultCode == RESULT_CANCELED) {
            getBankInfo();
        }
    }

    /** Shows the first character and the last three characters, masking the rest. */
    class MaskedValue {

        /**
         * Must be non-null: toString, equals and hashCode all read it directly.
         */
        final String value;

        MaskedValue(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            return value.equals(obj);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            // Example: "ABCDE1234F" has length 10, so index 0 and indices 7 to 9 stay and the rest
            // become stars, giving "A******34F". Values of four characters or fewer come out
            // unmasked, and an empty value gives an empty string.
            final StringBuilder verificationInfo = new StringBuilder();
            for (int i = 0; i < value.length(); i++) {
                if (i == 0 || i >= value.length() - 3) {
                    verificationInfo.append(value.charAt(i));
                } else {
                    verificationInfo.append("*");
                }
            }
            return verificationInfo.toString();
        }
    }
}
