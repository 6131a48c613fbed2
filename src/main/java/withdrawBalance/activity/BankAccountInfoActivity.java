/*
 * Shows the user's saved bank account, PAN and address-proof status before a withdrawal, and
 * fetches the details from the server when the launching intent carries no BankAcountResponse. A
 * response arrives either from the intent or through the getBankdetails call. setBankResponse
 * turns a response into screen state and cached fields such as charges and withdraw amounts. When
 * the account number is missing or the PAN still has to be submitted, it opens FillAccountDetail
 * or AddPanCard for a result. onActivityResult then reloads or closes this screen, depending on
 * the request code and the outcome.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import rallaDex.response.BankAcountResponse;

import myPanDetails.activity.AddPanCard;

import bankAccount.model.UserPasswordRequest;
import app.base.BaseActivity;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class BankAccountInfoActivity extends BaseActivity {

    private TextView accountHolderView, accountNumberView, panNumberView, ifscView,
            addressPendingView, addressNoView, panPendingView;
    TextView panStatusView, addressStatusView;
    private LinearLayout panStatusLayout, addressLayout, panCardLayout;
    Animation slideUpAnimation;
    RelativeLayout mainLayout, loadingLayout;
    Context context;
    private BankAcountResponse bankResponse;
    TextView bottomSheetTitle;
    private TextView bottomSheetMessage;
    private ImageView bottomSheetClose;
    ImageView bottomSheetDocs;
    TextView bottomSheetStatus;
    BottomSheetBehavior bottomSheet;
    ProgressBar loadingBar;
    String panCardImage, addressImage;
    private LinearLayout panDetailsLayout;
    boolean panVerified = false;
    String amountSelected;
    private LinearLayout adsLayout;
    double minimumCharge, transactionCharge;
    /**
     * Request codes tell the three child screens apart in onActivityResult; panStatus caches the
     * check-PAN status from the last rendered response.
     */
    int requestFillAccount = 101, requestPaytmConfirm = 103, panStatus = 0;
    private int requestAddPan = 102;
    /**
     * Stays true until a rendered response supplies its canEditName flag.
     */
    boolean isEditable = true;
    String accountName, withdrawAmounts, password;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_acc_info);

        context = this;
        // Views must be bound first. initBottomSheet also binds addressLayout and panCardLayout,
        // whose listeners are attached below, and getIntentData may call setBankResponse, which
        // writes to all of these views.
        initViews();
        initBottomSheet();
        getIntentData();

        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_view);
        new BannerAdLoader().loadSpot(adsLayout, 601, context);

        panCardLayout.setOnClickListener(new PanDetailsClickListener(this));

        addressLayout.setOnClickListener(new AddressDetailsClickListener(this));

        bottomSheetClose.setOnClickListener(new CollapseSheetClickListener(this));

    }

    private void getIntentData() {
        Intent intent = getIntent();

        // The password extra is carried on into the bank-details request. When the intent holds no
        // response, the screen fetches one instead of rendering.
        if (intent != null) {
            password = intent.getStringExtra("password");
            bankResponse = (BankAcountResponse) intent.getSerializableExtra("KEY_BANK_RESPONSE");
            amountSelected = intent.getStringExtra("KEY_AMOUNT_SELECTED");
        }

        if (bankResponse != null) {
            setBankResponse(bankResponse);

        } else {
            getBankInfo();
        }
    }

    private void getBankInfo() {
        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(context, getString(R.string.no_internet));
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);

            AuthApiHelper helper = ApiClient.getClient(context).create(AuthApiHelper.class);
            // Falls back to user id 0 when no stored user or id exists, so the request is still
            // sent, with userId "0".
            int userId = 0;
            if (context != null) {
                if (Prefs.getUser(context).getResponse() != null &&
                        Prefs.getUser(context).getResponse().getId() != null) {
                    userId = Prefs.getUser(context).getResponse().getId();
                }
            }
            UserPasswordRequest request = new UserPasswordRequest();
            request.setUserId(userId + "");
            request.setPassword(password);
            // The call runs asynchronously with the stored auth token, and BankAccountCallback
            // receives the outcome, so no code after this line sees the response.
            helper.getBankdetails(request, "application/json", Prefs.getString(context, Prefs.KEY_AUTH_TOKEN)).enqueue(new BankAccountCallback(this));
        }
    }

    private void initBottomSheet() {

        LinearLayout bottomSheetLayout = findViewById(R.id.bottom_sheet);
        bottomSheetTitle = findViewById(R.id.tvTitleBV);
        bottomSheetClose = findViewById(R.id.ivCloseBV);
        bottomSheetDocs = findViewById(R.id.ivDocsBV);
        bottomSheetStatus = findViewById(R.id.tvStatusBVNew);
        bottomSheetMessage = findViewById(R.id.tvMsgBV);
        addressLayout = findViewById(R.id.llAddressProfMain);
        panCardLayout = findViewById(R.id.llPanCardMain);
        loadingBar = findViewById(R.id.progressBarLoading);

        // The sheet can be hidden and starts hidden, so it appears only once its state is changed;
        // SheetStateCallback is told of each transition.
        bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.setBottomSheetCallback(new SheetStateCallback(this));

    }

    private void initViews() {

        mainLayout = findViewById(R.id.rl_main);
        accountHolderView = findViewById(R.id.tv_accont_h_name);
        accountNumberView = findViewById(R.id.tv_accont_h_num);
        panNumberView = findViewById(R.id.tv_pancardno);
        panStatusView = findViewById(R.id.tv_pancardstatus);
        panStatusLayout = findViewById(R.id.llPanCardStatus);
        panDetailsLayout = findViewById(R.id.llPanCard);
        ifscView = findViewById(R.id.tvIfscCode);
        TextView editAccountView = findViewById(R.id.tveditAccount);
        TextView cashoutView = findViewById(R.id.tvCashout);
        ImageView backButton = findViewById(R.id.back_arrow_img);
        backButton.setVisibility(View.VISIBLE);
        TextView title = findViewById(R.id.header_tv);
        loadingLayout = findViewById(R.id.rl_loading);
        addressPendingView = findViewById(R.id.tvAddressProfPendingMsg);
        panPendingView = findViewById(R.id.tvPanPendingMsg);
        addressNoView = findViewById(R.id.tvAddressProfNo);
        addressStatusView = findViewById(R.id.tvAddressProfStatus);

        title.setText(getString(R.string.bank_account_details));
        adsLayout = findViewById(R.id.ll_ads);

        editAccountView.setOnClickListener(new FillAccountClickListener(this));
        cashoutView.setOnClickListener(new WithdrawClickListener(this));
        backButton.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == requestFillAccount && resultCode == Activity.RESULT_OK) {
            getBankInfo();
        } else if (requestCode == requestFillAccount && resultCode == Activity.RESULT_CANCELED) {
            finish();

        } else if (requestCode == requestAddPan && resultCode == Activity.RESULT_OK) {
            getBankInfo();
        } else if (requestCode == requestAddPan && resultCode == Activity.RESULT_CANCELED) {
            finish();
        } else if (requestCode == requestPaytmConfirm && resultCode == Activity.RESULT_OK) {
            finish();
        } else if (requestCode == requestPaytmConfirm && resultCode == Activity.RESULT_CANCELED) {
            getBankInfo();
        }
    }

    /**
     * Renders a response only when it carries a non-empty account number; otherwise it opens
     * FillAccountDetail. PAN rows appear only when the response requires a PAN card, and the
     * check-PAN status picks the branch. A status of 0 or 2 launches AddPanCard yet still fills in
     * the rest below. A status of 3 shows PAN and address as pending in orange, and any other
     * value shows both as approved in green.
     */
    final void setBankResponse(BankAcountResponse bankResponse) {
        mainLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);

        if (bankResponse != null && bankResponse.getResponse() != null &&
                !TextUtils.isEmpty(bankResponse.getResponse().getAcNo())) {

            if (bankResponse.getResponse().isPancardReq()) {
                // Only ever set to true here, because this branch runs only when pancardReq is
                // true.
                panVerified = bankResponse.getResponse().isPancardReq();

                if ((bankResponse.getResponse().getCheckPanStatus() == 0) || (bankResponse.getResponse().getCheckPanStatus() == 2)) {
                    startActivityForResult(new Intent(context, AddPanCard.class), requestAddPan);
                } else if (bankResponse.getResponse().getCheckPanStatus() == 3) {
                    panDetailsLayout.setVisibility(View.VISIBLE);
                    panPendingView.setVisibility(View.VISIBLE);
                    panStatusLayout.setVisibility(View.VISIBLE);
                    panStatusView.setText(getResources().getString(R.string.pending));
                    panStatusView.setTextColor(Color.parseColor("#EF8418"));
                    addressStatusView.setText(getResources().getString(R.string.pending));
                    addressStatusView.setTextColor(Color.parseColor("#EF8418"));
                    addressPendingView.setVisibility(View.VISIBLE);
                    bottomSheetMessage.setVisibility(View.VISIBLE);
                    // The PAN number is shown through MaskedAccountNumber, not as raw text.
                    panNumberView.setText(new MaskedAccountNumber(bankResponse.getResponse().getPancardNo()).toString());

                } else {
                    panDetailsLayout.setVisibility(View.VISIBLE);
                    panStatusLayout.setVisibility(View.VISIBLE);
                    panPendingView.setVisibility(View.GONE);
                    panStatusView.setText(getResources().getString(R.string.approved));
                    panStatusView.setTextColor(Color.parseColor("#32C188"));
                    addressStatusView.setText(getResources().getString(R.string.approved));
                    addressStatusView.setTextColor(Color.parseColor("#32C188"));
                    panNumberView.setText(new MaskedAccountNumber(bankResponse.getResponse().getPancardNo()).toString());
                    addressPendingView.setVisibility(View.GONE);
                    bottomSheetMessage.setVisibility(View.GONE);
                }
            } else {
                panDetailsLayout.setVisibility(View.GONE);
                panStatusLayout.setVisibility(View.GONE);
            }

            // These values are cached whichever PAN branch ran, including right after AddPanCard
            // was launched, because startActivityForResult does not stop this method.
            panStatus = bankResponse.getResponse().getCheckPanStatus();
            isEditable = bankResponse.getResponse().isCanEditName();
            accountName = bankResponse.getResponse().getName();
            transactionCharge = bankResponse.getResponse().getTransactionCharge();
            withdrawAmounts = bankResponse.getResponse().getWithdrawhAmounts();
            minimumCharge = bankResponse.getResponse().getMinimumTransactionCharge();

            accountHolderView.setText(accountName);
            accountNumberView.setText(bankResponse.getResponse().getAcNo());

            ifscView.setText(bankResponse.getResponse().getIfsc());
            panCardImage = bankResponse.getResponse().getPanCardImage();
            addressImage = bankResponse.getResponse().getAddressImage();

        } else {
            // Launched without KEY_CAN_EDIT_NAME, so a back press in FillAccountDetail returns
            // RESULT_CANCELED and onActivityResult then finishes this screen.
            startActivityForResult(new Intent(context, FillAccountDetail.class), requestFillAccount);
        }
    }

    /**
     * Wraps a string for display with its middle characters replaced by asterisks; equals and
     * hashCode delegate to the wrapped string.
     */
    class MaskedAccountNumber {
        final String accountNumber;

        MaskedAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        @Override
        public boolean equals(Object obj) {
            return accountNumber.equals(obj);
        }

        @Override
        public int hashCode() {
            return accountNumber.hashCode();
        }

        @Override
        public String toString() {
            // Shows the first and the last three characters, masks the rest
            StringBuilder maskedString = new StringBuilder();
            // With "ABCDEFGHIJ" (length 10), indices 0 and 7 to 9 are kept, giving "A******HIJ". A
            // string of four characters or fewer comes back unmasked, and an empty string gives an
            // empty result.
            for (int index = 0; index < accountNumber.length(); index++) {
                if (index == 0 || index >= accountNumber.length() - 3) {
                    maskedString.append(accountNumber.charAt(index));
                } else {
                    maskedString.append("*");
                }
            }
            return maskedString.toString();
        }
    }
}
