/*
 * Holds a progress screen for a submitted recharge, then asks the server for its status. onCreate
 * reads the amount, number, operator, status, error, transaction id and balance from the intent,
 * and 20 seconds later checkRechargeStatus posts the transaction id, with RechargeStatusCallback
 * handling the reply. Both open methods start RechargePaymentResultActivity under request code
 * 1001. When that activity returns RESULT_OK, this screen passes RESULT_OK on and finishes, and
 * back presses meanwhile only show a wait message.
 */
package recharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;

import app.base.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import mainActivity.referral.ReferralResponse;

import recharge.Response.RechargeDetailResponse;

import utils.AppUtils;
import utils.BannerAdFragment;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class RechargeCheckingStatusActivity extends BaseActivity {

    Handler handler;
    int rechargeType;
    String status, error;
    /**
     * The request code is shared by both result launches and is checked in onActivityResult.
     */
    private int requestCode = 1001;
    private String transactionId;
    String amount;
    private Double totalBalanceUpdate;

    /**
     * Needs transactionId from the "Id" extra that onCreate reads.
     */
    final void checkRechargeStatus() {
        AuthApiHelper checkRechStatusApiInterface = ApiClient.getClient(RechargeCheckingStatusActivity.this).create(AuthApiHelper.class);
        StatusRequest request = new StatusRequest();
        request.setId(transactionId);
        checkRechStatusApiInterface.checkRechApiStatus(request, "application/json").enqueue(new RechargeStatusCallback(this));
    }

    /**
     * Holds only the transaction id that is passed to the status call.
     */
    public class StatusRequest {

        String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Subtracts the recharge amount from the balance passed in and writes the result into the
     * cached balance JSON. An amount at or above the balance gives 0. For example, a balance of
     * 120.0 and an amount of "50" give 70.0, while "150" gives 0. The cache is rewritten only when
     * an entry already exists, and serializeNulls keeps null fields in the stored JSON.
     */
    final void updateBalance() {
        double totalBlanceUpdated = 0.0;
        if (Integer.parseInt(amount) >= totalBalanceUpdate) {
            totalBlanceUpdated = 0;
        } else {
            totalBlanceUpdated = Math.abs(totalBalanceUpdate - Integer.parseInt(amount));
        }

        String balanceJson = Prefs.getString(this, Prefs.KEY_BALANCE);
        if (!TextUtils.isEmpty(balanceJson) && !balanceJson.equals("")) {
            ReferralResponse result = new Gson().fromJson(balanceJson, ReferralResponse.class);
            result.getResponse().setBalance(totalBlanceUpdated);
            GsonBuilder gs = new GsonBuilder();
            gs.serializeNulls();
            String json = gs.create().toJson(result);
            Prefs.putString(this, Prefs.KEY_BALANCE, json);
        }
    }

    @Override
    public void showBanner(int bannerAID) {
        BannerAdFragment adFragment = new BannerAdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key", bannerAID);
        adFragment.setArguments(bundle);
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_layout_banner_loader, adFragment)
                    .commitNow();
        } catch (java.lang.IllegalStateException e) {
            AppUtils.logDebug("***base", e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the result screen closes this activity, and RESULT_OK is
        // passed on to its own caller.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        // Back is blocked during the check; a toast asks the user to wait.
        Toast.makeText(getApplicationContext(), getString(R.string.please_wait), Toast.LENGTH_LONG).show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_checking);

        TextView tvRechargeNo = (TextView) findViewById(R.id.tvRechargeMoney);
        TextView tvMobileNo = (TextView) findViewById(R.id.tvMobileNo);
        if (getIntent() != null) {
            amount = getIntent().getStringExtra("amount");
            String mobileNo = getIntent().getStringExtra("number");
            String operatorName = getIntent().getStringExtra("operatorName");
            rechargeType = getIntent().getIntExtra("type", 1);
            status = getIntent().getStringExtra("status");
            error = getIntent().getStringExtra("error");
            transactionId = getIntent().getStringExtra("Id");
            totalBalanceUpdate = getIntent().getDoubleExtra("totalBalanceUpdate", 0.0);
            tvRechargeNo.setText("of " + getString(R.string.rs) + " " + amount);
            // Keeps the text before the first hyphen, so "Name - Circle" shows as "Name " followed
            // by the number.
            String name = !TextUtils.isEmpty(operatorName) ? operatorName.split("-")[0] : operatorName;
            tvMobileNo.setText(name + " " + mobileNo);
        }

        handler = new Handler();
        // The status check runs once, 20000 ms after creation, through a handler on the thread
        // that created the activity.
        handler.postDelayed(new Runnable() {
            public void run() {
                checkRechargeStatus();
            }
        }, 20000);
    }

    /**
     * Sends the status and error from the intent, the amount, number, request time and transaction
     * id from the server transaction, and the recharge type.
     */
    final void openDetailedResult(RechargeDetailResponse.RechargeTransaction transaction) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("amount", transaction.getAmount());
        bundle.putString("number", transaction.getMobile());
        bundle.putString("error", error);
        bundle.putString("time", transaction.getReqTime());
        bundle.putString("tid", transaction.getTransId());
        bundle.putInt("type", rechargeType);

        Intent intent = new Intent(this, RechargePaymentResultActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Sends only the status, number and type, so the result screen gets no amount, time or
     * transaction id.
     */
    public void openSimpleResult(RechargeDetailResponse.RechargeTransaction transaction) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("number", transaction.getMobile());
        bundle.putInt("type", rechargeType);
        Intent intent = new Intent(this, RechargePaymentResultActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
