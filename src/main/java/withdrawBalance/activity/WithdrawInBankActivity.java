/*
 * Bank withdrawal screen. It reads the password, amount and charge settings from its intent, shows
 * the wallet balance, builds a one-item horizontal amount list, and displays the amount, the
 * charge and the net amount. onCreate has to read the intent before building the views and the
 * list, because the charge maths depends on those values. submitWithdrawal posts a fast transfer
 * request whose reply goes to WithdrawInBankPayoutCallback. A child result matching requestCode is
 * passed upward as RESULT_OK.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.withdraw.adapter.AmountAdapter;
import app.withdraw.request.FastTransferRequest;
import app.base.BaseActivity;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class WithdrawInBankActivity extends BaseActivity {

    private RecyclerView amountRecycler;
    private AmountAdapter adapter;
    /**
     * The amounts shown in the recycler. After onCreate it holds a single item: the amount passed
     * in.
     */
    private List<AmountItem> amounts;
    Context context;
    RelativeLayout mainLayout;
    String password;
    String amount;

    public class AmountItem {
        String amount;
        boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Without an intent, every value keeps its default: the strings stay null and both charges
        // stay 0, so calculateCharge returns 0.
        if(intent != null) {
            password = intent.getStringExtra("password");
            withdrawAmount = intent.getStringExtra("KEY_WITHDRAW_AMOUNT");
            transactionCharge = intent.getDoubleExtra("KEY_TRANSCATION_CHARGE", 0.00);
            minimumCharge = intent.getDoubleExtra("KEY_MINIMUM_TRANX_CHARGE", 0.00);
            selectedAmount = intent.getStringExtra("KEY_AMOUNT_SELECTED");
        }
    }

    private String withdrawAmount;
    private TextView chargeText;
    private TextView withdrawAmountText;
    private TextView finalAmountText;

    /**
     * Binds the views and listeners. context must already be set, because the wallet balance is
     * read through it here.
     */
    private void initViews() {
        TextView headerTv = (TextView) findViewById(R.id.header_tv);
        ImageView back_arrow = (ImageView) findViewById(R.id.back_arrow_img);
        headerTv.setText(R.string.withdraw_in_bank);

        amountRecycler = (RecyclerView) findViewById(R.id.recyclerViewAmountWithdraw);
        TextView tvSubmitRequest = (TextView) findViewById(R.id.tvCashoutBank);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);

        TextView balanceText = (TextView) findViewById(R.id.tvOneadBalance);
        chargeText = (TextView) findViewById(R.id.tvTranscationCharge);
        withdrawAmountText = (TextView) findViewById(R.id.tvWithdrawAmount);
        finalAmountText = (TextView) findViewById(R.id.finalAmount);

        balanceText.setText(getString(R.string.rs) + " " + AppUtils.getWalletBalance(context));
        adsLayout = (LinearLayout) findViewById(R.id.ll_ads);

        back_arrow.setOnClickListener(new WithdrawInBankCloseListener(this));
        tvSubmitRequest.setOnClickListener(new WithdrawInBankSubmitListener(this));
    }

    /**
     * Builds the amount list and its adapter. Each call appends another selected item, but amount
     * always comes from the first item.
     */
    private void setupAmounts() {
        if (amounts == null) {
            amounts = new ArrayList<>();
        }
        AmountItem amountItem = new AmountItem();

        amountItem.setAmount(selectedAmount);
        amountItem.setSelected(true);
        amounts.add(amountItem);
        amount = amounts.get(0).getAmount();
        // netAmount is the amount minus its charge. For example, 500 at a 2 percent rate with a
        // minimum of 5 gives 500 - 10 = 490.
        netAmount = AppUtils.parseDoubleOrZero(amount) - calculateCharge(amount);
        WithdrawInBankCallback cb = new WithdrawInBankCallback(this);
        DividerItemDecoration itemDecor = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        itemDecor.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.divider_amount)));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        amountRecycler.setLayoutManager(mLayoutManager);
        // The adapter and divider are attached only once. Later calls only request a refresh, so
        // decorations are not added twice.
        if (adapter == null) {
            adapter = new AmountAdapter(this, amounts, cb);
            amountRecycler.setAdapter(adapter);
            amountRecycler.addItemDecoration(itemDecor);
        } else {
            adapter.notifyDataSetChanged();
        }
        updateAmountViews();
    }

    /**
     * Shows the amount, the charge as a negative line, and the amount minus the charge. The net
     * value is recomputed here rather than read from netAmount.
     */
    private void updateAmountViews() {

        withdrawAmountText.setText(getString(R.string.rs) + " " + AppUtils.formatAmount(amount));
        chargeText.setText("- "+getString(R.string.rs) + " " + AppUtils.formatDouble(calculateCharge(amount)));
        finalAmountText.setText(getString(R.string.rs) + " " + 
                AppUtils.formatDouble(AppUtils.parseDoubleOrZero(amount) - calculateCharge(amount)));
    }

    // Percentage charge on the amount, never less than the minimum charge
    private double calculateCharge(String amount) {
        // Empty or unparseable amounts become 0 through parseDoubleOrZero. A zero or negative
        // amount or rate gives no charge at all.
        double amount2 = AppUtils.parseDoubleOrZero(amount);

        if (amount2 > 0 && transactionCharge > 0) {
            double charge = (transactionCharge / 100) * amount2;
            // Example: rate 2 and amount 500 give 10. With minimumCharge 15 the charge becomes 15;
            // with minimumCharge 5 it stays 10.
            if (charge <= minimumCharge) {
                charge = minimumCharge;
            } else {
                charge = (transactionCharge / 100) * amount2;
            }

            return charge;
        }
        return 0;
    }

    double netAmount;
    private double transactionCharge;
    private double minimumCharge;
    private LinearLayout adsLayout;
    private String selectedAmount;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares against the requestCode field (101), so only that request's RESULT_OK is passed
        // upward.
        if(requestCode== this.requestCode&&resultCode== Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_bank);
        context = this;
        getIntentData();
        initViews();

        setupAmounts();

        BannerAdLoader bannerAdLoader = new BannerAdLoader();
        bannerAdLoader.loadSpot(adsLayout, 602, context);
    }

    /**
     * Instance fields are set at construction, so this is already 101 before any callback runs.
     */
    int requestCode = 101;

    /**
     * Sends the transfer only when a network is available, making mainLayout visible before the
     * call. Without a network it only shows a toast.
     */
    final void submitWithdrawal(String paymentNumber, String amount) {
        if (isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);
            AuthApiHelper apiHelper = ApiClient.getClient(context).create(AuthApiHelper.class);
            FastTransferRequest request = new FastTransferRequest();
            // The user id comes from the stored login response and is converted to text.
            // paymentNumber goes into the request's password field.
            request.setUserid(Prefs.getLoginResponse(context).getResponse().getId()+"");
            request.setPassword(paymentNumber);
            request.setAmount(amount);
            try {
                // The versionCode is sent as text. If the package lookup fails, the version is
                // left unset and the request is still sent.
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = (pInfo.versionCode) + "";
                request.setAppVersion(version);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            
            // Sends the stored access token with a JSON content type. enqueue runs the call
            // asynchronously.
            apiHelper.withdrawalAmountNew(request,"application/json",Prefs.getString(context,Prefs.KEY_ACCESS_TOKEN))
                    .enqueue(new WithdrawInBankPayoutCallback(this));
        } else {
            Toast.makeText(context, getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

}
