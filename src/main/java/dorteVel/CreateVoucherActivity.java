/*
 * Screen for buying a voucher from one store, paid from the OneAd balance, through
 * PaymentActivity, or split across both. onCreate reads the voucher from the intent, loads the
 * stored balance, wires the views and preselects the first denomination. payableAmount,
 * oneAdUsedAmount, rozarUsedAmount and the two selected flags are shared with the listener and
 * callback classes of this package, which read and set them. A purchase starts at the password
 * dialog. A successful verifyPassword leads to the PAN check, which leads to proceedToPay, which
 * calls createVoucher either at once or after PaymentActivity returns an order id.
 */
package dorteVel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mainActivity.referral.ReferralResponse;

import recharge.PaymentActivity;

import redeemCashback.model.CashbackVoucher;

import dorteVel.adapter.AmountAdapter;
import dorteVel.model.SelectableAmount;

import utils.AppUtils;
import utils.Prefs;
import utils.SpacingItemDecoration;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import bankAccount.model.PasswordRequest;

public class CreateVoucherActivity extends BaseActivity {
    /**
     * Password for the purchase. verifyPassword and createVoucher send it as it stands, and it is
     * passed on to ChangePassword when a change is required.
     */
    String password;
    /**
     * Request code used for PaymentActivity. onActivityResult acts only on results with this code,
     * so results for the 100 used by the PAN screens pass through without action.
     */
    private int requestCode=101;
    RelativeLayout progressLayout;
    CashbackVoucher voucher;
    private RecyclerView amountRecyclerView;
    CheckBox rozarPaymentCheckBox,oneAdCheckBox;
    TextView oneAdAmountText,rozarAmountText;
    private TextView confirmPaymentText;

    /**
     * payableAmount is the chosen denomination. oneAdUsedAmount and rozarUsedAmount are its split
     * between the two methods, set by updatePaymentSelection, and they add up to payableAmount
     * once a method is selected.
     */
    double oneAdUsedAmount,payableAmount;
    /**
     * totalBalance is read once in onCreate; the check listeners call getTotalBalance again to get
     * a fresh value.
     */
    private double rozarUsedAmount,totalBalance;
    /**
     * Which methods the user has chosen, kept in step with the two checkboxes by the check
     * listeners and updatePaymentSelection.
     */
    boolean oneAdSelected,rozarSelected;
    private AmountAdapter amountAdapter;
    SelectableAmount selectedAmount;

    /**
     * Opens BaseActivity's confirm dialog with a CreateVoucherDialogCallback bound to this screen.
     * ConfirmPaymentClickListener calls it once an amount and a method are chosen.
     */
    final void getPassword() {
        showConfirmDialog(true, 1, 51, "", true, new CreateVoucherDialogCallback(this));
    }

    /**
     * Closes the password dialog if it is still showing.
     */
    public void dismissDialog() {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag("dialog");
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    /**
     * Parses the registration JSON saved in Prefs and returns its balance, or 0.0 when nothing is
     * stored. A stored string that is not valid JSON makes Gson throw.
     */
    final Double getTotalBalance()
    {
        String mRegistrationDataResponse = Prefs.getString(this, Prefs.REGISTRATION_DATA);
        if (!TextUtils.isEmpty(mRegistrationDataResponse) && !mRegistrationDataResponse.equals("")) {
            ReferralResponse response = new Gson().fromJson(mRegistrationDataResponse, ReferralResponse.class);
            return response.getResponse().getBalance();
        }
        return 0.0;
    }

    /**
     * Finds the views, fills in the header, store logo and available balance, and attaches the
     * listeners. It needs voucher and totalBalance to be set first, as onCreate does.
     */
    private void getView()
    {
        ImageView backImg;
        TextView header;
        TextView avail,termsText;
        ImageView storeImage;
        WebView webView;

        backImg = (ImageView)findViewById(R.id.back_arrow_img);
        header = (TextView)findViewById(R.id.header_tv);
        header.setText(getResources().getString(R.string.create_voucher));
        avail = (TextView)findViewById(R.id.tvAvailOneadAmount);
        termsText = (TextView)findViewById(R.id.tvBrowseStorePlans);
        storeImage = (ImageView)findViewById(R.id.storeImage);

        // Picasso shows the default store drawable until the logo link has loaded.
        Picasso.with(this).load(voucher.getLogoLink()).placeholder(R.drawable.default_store).into(storeImage);

        progressLayout = (RelativeLayout)findViewById(R.id.rl_main);
        amountRecyclerView = (RecyclerView)findViewById(R.id.recyclerViewVoucherAmount);
        rozarPaymentCheckBox = (CheckBox)findViewById(R.id.cbRozerPayment);
        oneAdCheckBox = (CheckBox)findViewById(R.id.cbOneADVoucher);
        oneAdAmountText = (TextView)findViewById(R.id.tvVoucherOneaadAmount);
        rozarAmountText = (TextView)findViewById(R.id.tvVoucherRozerAmount);

        confirmPaymentText = (TextView)findViewById(R.id.tvConfirmPayment);


        // Uses the totalBalance field, so the label shows the balance as read in onCreate;
        // deductBalance changes only the stored JSON, not this text.
        avail.setText(getString(R.string.avail_balance)+" "+getString(R.string.rs)+" "+AppUtils.formatAmount(""+totalBalance));

        backImg.setOnClickListener(new BackClickListener(this));
        termsText.setOnClickListener(new EmptyClickListener(this));
        // The two check listeners write the selected flags and call updatePaymentSelection, which
        // calls setChecked on both boxes. CompoundButton fires the listener only when the checked
        // state actually changes, so a setChecked that matches the current state does not re-enter
        // them.
        rozarPaymentCheckBox.setOnCheckedChangeListener(new RozarPaymentCheckListener(this));
        oneAdCheckBox.setOnCheckedChangeListener(new OneAdCheckListener(this));

        confirmPaymentText.setOnClickListener(new ConfirmPaymentClickListener(this));

        webView = (WebView)findViewById(R.id.webView);
        // The terms are HTML loaded straight into the WebView, which is made visible only when
        // terms exist. An exception here is caught, and the rest of the screen is already set up.
        try {
            if (voucher != null && voucher.getTerms()!=null) {
                webView.setVisibility(View.VISIBLE);
                webView.loadData(voucher.getTerms(), "text/html", "UTF-8");
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Shows the progress overlay and asks the server whether this user needs a PAN card.
     * PanCardCheckCallback hides the overlay and picks the next step.
     */
    final void checkPanCardBeforePayment() {

        progressLayout.setVisibility(View.VISIBLE);
        PanCardRequest userIdRequest = new PanCardRequest();
        userIdRequest.setUserId("" + Prefs.getUserData(this).getResponse().getId());
        ApiClient.getClient(this).create(AuthApiHelper.class).checkPanCard(userIdRequest,"application/json").enqueue(new PanCardCheckCallback(this));

    }



    /**
     * Routes by method. OneAd alone creates the voucher at once with an empty payment id. Any
     * selection that includes Rozar first sends rozarUsedAmount to PaymentActivity: payable 500
     * against a balance of 300 sends 200. createVoucher then runs from onActivityResult.
     */
    final void proceedToPay() {

        if(oneAdSelected && !rozarSelected)
        {
            createVoucher("","");
        }
        else if(rozarSelected) {
            Bundle extras = new Bundle();
            extras.putDouble("amount", rozarUsedAmount);
            extras.putString("type", "Voucher");
            extras.putString("number", Prefs.getUserData(this).getResponse().getPhoneNumber());
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtras(extras);

            startActivityForResult(intent, requestCode);
        }
        else
        {
            AppUtils.showLongToast(this,getString(R.string.select_payment_options));
        }
    }

    /**
     * Recomputes how payableAmount is split and brings the labels and checkboxes in line. With
     * OneAd selected, payableAmount 500 and a balance of 300, OneAd covers 300, Rozar covers 200,
     * and both boxes are checked. With payableAmount 200, OneAd covers all of it and Rozar drops
     * out. Rozar alone covers the full amount. With nothing selected, both labels are hidden and
     * the split amounts keep their last values.
     */
    final void updatePaymentSelection()
    {
        if(oneAdSelected)
        {
            // Equal amounts take the else branch, so a balance that exactly matches the amount
            // pays it alone.
            if(payableAmount>totalBalance) {
                //consider card
                oneAdUsedAmount = totalBalance;
                rozarUsedAmount =payableAmount-totalBalance;
                oneAdAmountText.setVisibility(View.VISIBLE);
                rozarAmountText.setVisibility(View.VISIBLE);
                rozarPaymentCheckBox.setChecked(true);
                oneAdCheckBox.setChecked(true);
                oneAdAmountText.setText(getString(R.string.rs)+" "+AppUtils.formatAmount(""+oneAdUsedAmount));
                rozarAmountText.setText(getString(R.string.rs)+" "+AppUtils.formatAmount(""+rozarUsedAmount));
                rozarSelected=true;
                oneAdSelected=true;

            }
            else
            {
                //dont consider card
                oneAdUsedAmount = payableAmount;
                rozarUsedAmount =0;
                oneAdAmountText.setVisibility(View.VISIBLE);
                rozarAmountText.setVisibility(View.GONE);
                oneAdAmountText.setText(getString(R.string.rs)+" "+oneAdUsedAmount);
                rozarPaymentCheckBox.setChecked(false);
                oneAdCheckBox.setChecked(true);
                rozarSelected=false;
                oneAdSelected=true;
            }
        }
        else if(rozarSelected)
        {
            //consider card
            oneAdUsedAmount = 0;
            rozarUsedAmount =payableAmount;
            oneAdAmountText.setVisibility(View.GONE);
            rozarAmountText.setVisibility(View.VISIBLE);
            rozarAmountText.setText(getString(R.string.rs)+" "+rozarUsedAmount);
            rozarPaymentCheckBox.setChecked(true);
            oneAdCheckBox.setChecked(false);
            rozarSelected=true;
            oneAdSelected=false;
        }
        else
        {
            rozarSelected=false;
            oneAdSelected=false;
            oneAdAmountText.setVisibility(View.GONE);
            rozarAmountText.setVisibility(View.GONE);
            rozarPaymentCheckBox.setChecked(false);
            oneAdCheckBox.setChecked(false);
        }
    }

    /**
     * Turns the voucher's denomination strings into SelectableAmount items, sorts them with
     * AmountComparator, and preselects the first item after sorting as payableAmount. Each string
     * goes through Integer.parseInt, so a non-numeric entry throws NumberFormatException.
     */
    private void setupAmountList()
    {
        ArrayList<SelectableAmount> amounts = new ArrayList<SelectableAmount>();

       List<String> amtList=voucher.getDenominations();

        for(int i=0;i<amtList.size();i++)
        {
            selectedAmount=new SelectableAmount();
            selectedAmount.setSlected(false);
            selectedAmount.setAmount(Integer.parseInt(amtList.get(i)));
            amounts.add(selectedAmount);
        }

        Collections.sort(amounts, new AmountComparator(this));

        // An empty denomination list leaves payableAmount at 0, which ConfirmPaymentClickListener
        // turns into a select-amount message.
        if(!amounts.isEmpty())
        {
            payableAmount=AppUtils.parseDoubleOrZero(""+amounts.get(0).getAmount());
            amounts.get(0).setSlected(true);
        }

        AmountSelectionListener listener=new AmountSelectionListener(this);
        SpacingItemDecoration decoration = new SpacingItemDecoration(this,R.dimen.dim_12dp);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        amountRecyclerView.setLayoutManager(linearLayoutManager);
        // Only the first call builds the adapter and adds the spacing decoration, so later calls
        // do not stack more spacing; they only notify the existing adapter.
        if (amountAdapter == null)
        {
            amountAdapter = new AmountAdapter(this,amounts,listener);
            amountRecyclerView.setAdapter(amountAdapter);
            amountRecyclerView.addItemDecoration(decoration);
        }
        else
        {
            amountAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the user id and the password field together with the stored auth token and access key;
     * PasswordVerifyCallback takes over on the reply. Offline, only a toast is shown and the
     * overlay is not turned on.
     */
    final void verifyPassword() {
        if(isNetworkAvailable()) {
            progressLayout.setVisibility(View.VISIBLE);
            PasswordRequest passwordRequest = new PasswordRequest();
            passwordRequest.setUserId("" + Prefs.getUserData(CreateVoucherActivity.this).getResponse().getId());
            passwordRequest.setPassword(password);
            ApiClient.getClient(CreateVoucherActivity.this).create(AuthApiHelper.class)
                    .VerifyPassword(passwordRequest, Prefs.getString(this, Prefs.AUTH_TOKEN), "application/json", Prefs.getString(CreateVoucherActivity.this, Prefs.ACCESS_KEY)).enqueue(new PasswordVerifyCallback(this));
        }
        else
        {
            AppUtils.showLongToast(CreateVoucherActivity.this,getString(R.string.no_ineternet_found));
        }
    }

    /**
     * On RESULT_OK from PaymentActivity, the returned orderId becomes the payment id for
     * createVoucher. Any other result code does nothing more.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {

                String idNumber=data.getStringExtra("orderId");
                createVoucher("",idNumber);
            }
        }
    }

    /**
     * Order matters. voucher must be read before getView uses its logo and terms, totalBalance
     * must be set before getView prints it, and getView must run before setupAmountList uses the
     * recycler view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_voucher);
        Intent intent=getIntent();
        if(intent!=null)
        {
            // The store's voucher arrives under the key 'data', as VoucherStoreListActivity sends
            // it.
            voucher=(CashbackVoucher)intent.getSerializableExtra("data");
        }

        totalBalance=getTotalBalance();
        getView();
        setupAmountList();
    }

    /**
     * Builds the create request from the current state: the amount cast to int (so 499.9 becomes
     * 499), the store id and product code, the password, both method shares formatted by AppUtils,
     * and pId. pId is empty for OneAd-only purchases and holds the PaymentActivity order id
     * otherwise. CreateVoucherResponseHandler handles the reply.
     */
    private void createVoucher(String pName, String pId) {
        progressLayout.setVisibility(View.VISIBLE);
        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        CreateVoucherRequest referralRequest = new CreateVoucherRequest();
        referralRequest.setUserId("" + Prefs.getUserData(CreateVoucherActivity.this).getResponse().getId());
        referralRequest.setValue((int) payableAmount);
        referralRequest.setOperatorId(voucher.getId());
        referralRequest.setPassword(password);
        referralRequest.setProductCode(voucher.getProductId());
        referralRequest.setRozarPayBal(""+AppUtils.formatAmount(""+rozarUsedAmount));
        referralRequest.setOneAdBalance(""+ AppUtils.formatAmount(oneAdUsedAmount+""));
        referralRequest.setPaymentId(pId);

        apiHelper.Createpresent(referralRequest,"application/json").enqueue(new CreateVoucherResponseHandler(this));
    }

    public class CreateVoucherRequest {
        @SerializedName("UserId")
        @Expose
        private String UserId;

        @SerializedName("Value")
        @Expose
        private Integer Value;

        @SerializedName("OperatorId")
        @Expose
        private Integer OperatorId;

        @SerializedName("Password")
        @Expose
        private String Password;

        @SerializedName("product_code")
        @Expose
        private String productCode;

        @SerializedName("PaymentId")
        @Expose
        private String paymentId;

        @SerializedName("RozarPayBal")
        @Expose
        private String rozarPayBal;

        @SerializedName("OneAdBalance")
        @Expose
        private String oneAdBalance;

        public String getOneAdBalance() {
            return oneAdBalance;
        }

        public Integer getOperatorId() {
            return OperatorId;
        }

        public String getPassword() {
            return Password;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getRozarPayBal() {
            return rozarPayBal;
        }

        public String getUserId() {
            return UserId;
        }

        public Integer getValue() {
            return Value;
        }

        public void setOneAdBalance(String oneAdPayBal) {
            this.oneAdBalance = oneAdPayBal;
        }

        public void setOperatorId(Integer operatorId) {
            this.OperatorId = operatorId;
        }

        public void setPassword(String password) {
            this.Password = password;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setRozarPayBal(String rozarPayBal) {
            this.rozarPayBal = rozarPayBal;
        }

        public void setUserId(String userId) {
            this.UserId = userId;
        }

        public void setValue(Integer value) {
            this.Value = value;
        }
    }


    /**
     * Subtracts amt from the balance inside the stored registration JSON and writes the result
     * back, so later getTotalBalance calls see the lower value. With a balance of 300 and amt 120,
     * 180 is stored. Nothing is written when no registration data is stored.
     */
    final void deductBalance(double amt)
    {
        String mRegistrationDataResponse = Prefs.getString(this, Prefs.REGISTRATION_DATA);
        if (!TextUtils.isEmpty(mRegistrationDataResponse) && !mRegistrationDataResponse.equals("")) {
            ReferralResponse response = new Gson().fromJson(mRegistrationDataResponse, ReferralResponse.class);
            double availBalance=response.getResponse().getBalance();
            availBalance=availBalance-amt;
            response.getResponse().setBalance(availBalance);

            GsonBuilder gsonBuilder = new GsonBuilder();
            // serializeNulls keeps fields that are null in the saved JSON as explicit nulls
            // instead of dropping them.
            gsonBuilder.serializeNulls();
            String json = gsonBuilder.create().toJson(response);
            Prefs.putString(this, Prefs.REGISTRATION_DATA, json);

        }
    }


}
