/*
 * Shows the confirmation step of a recharge and decides how its amount is split between the stored
 * balance and an external payment. onCreate reads the recharge details from the launching intent
 * and the balance from cached user data. initViews then preselects the two payment checkboxes, and
 * updateBalanceDisplay recomputes the shown amounts along with the shared fields useOneAd,
 * usableBalance and walletUsedAmount. startPayment submits at once when the balance covers the
 * amount; otherwise it opens PaymentActivity and submits after a RESULT_OK with an order id.
 * submitRecharge posts the request and hands the response to RechargeResultCallback.
 */
package recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import bankAccount.model.PasswordRequest;
import app.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import mainActivity.referral.ReferralResponse;
import recharge.request.RechargePaymentRequest;
import utils.AppUtils;
import utils.AudienceKeys;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class RechargeConfirmActivity extends BaseActivity {

    /**
     * password is read by verifyPassword and submitRecharge, but no method in this class assigns
     * it.
     */
    String mobileNumber, password, operator;
    /**
     * Kept as text from the extras and must be whole-number text, because startPayment,
     * submitRecharge and saveRemainingBalance parse it with Integer.parseInt while other paths use
     * Double.parseDouble.
     */
    private String amount;
    /**
     * Stays 0.0 in this class, so the fee-free branches of updateBalanceDisplay subtract nothing.
     */
    private double fees = 0.0;
    /**
     * Read once in onCreate from the cached user JSON; it is 0.0 when nothing is cached.
     */
    private Double totalBalance;
    /**
     * Starts equal to totalBalance and is lowered by updateBalanceDisplay when a fee applies, for
     * example to totalBalance minus 2.50 for small balance payments. Later comparisons against
     * amount use this lowered value.
     */
    Double usableBalance;
    /**
     * useOneAdBalance mirrors checkbox cboneAD and useWalletBalance mirrors cbPayment.
     * oneAdFallback picks which box is unchecked when both are ticked but the balance already
     * covers the amount.
     */
    boolean useOneAdBalance, useWalletBalance,oneAdFallback,balanceCheckPending;
    /**
     * openSupport maps 1 and 2 to the mobile audience key, 3 to DTH and 4 to data card.
     */
    int rechargeType;
    /**
     * Seeded from the "isOneAd" extra and overwritten by updateBalanceDisplay. startPayment,
     * submitRecharge and getPaidAmount read it to decide whether the balance pays.
     */
    boolean useOneAd;
/**
 * Set by updateBalanceDisplay. walletUsedAmount drives the under-11 fee check there.
 */
private  double  walletUsedAmount,oneAdUsedAmount;

    public BannerAdLoader bannerAdHelper;
    RelativeLayout mainLayout;
    private String operatorCode;
    private boolean dthPostpaid;
    /**
     * Identifies the PaymentActivity result in onActivityResult.
     */
    private int paymentRequestCode = 1000;
    /**
     * A RESULT_OK under this code closes this screen with RESULT_OK as well.
     */
    int resultRequestCode = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_confirm_layout);

        boolean isDth = false;
        Intent intent = getIntent();
        // Without extras, the flags and type keep their defaults of false and 0.
        if (intent != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            useOneAd = extras.getBoolean("isOneAd", false);
            mobileNumber = extras.getString("number");
            operator = extras.getString("operator");
            amount = extras.getString("amount");
            operatorCode = extras.getString("ocode");
            isDth = extras.getBoolean("isdth", false);
            rechargeType = extras.getInt("type", 0);
            dthPostpaid = extras.getBoolean("isdthPostpaid", false);
        }

        // Loaded before initViews because initViews compares amount against usableBalance.
        totalBalance = getTotalBalance();
        usableBalance = totalBalance;
        initViews(isDth);
        bannerAdHelper = new BannerAdLoader();
        bannerAdHelper.loadSpot( (LinearLayout) findViewById(R.id.ll_banner), 9, getApplicationContext());
    }

    TextView feesText;

    /**
     * Returns the amount to charge outside the balance. With useOneAd set and amount present, this
     * is the gap to usableBalance: amount 100 and usableBalance 40 give 60. Otherwise it is the
     * whole amount.
     */
    private Double getPaidAmount() {
        Double amountUsed;
        if (useOneAd) {
            if (!TextUtils.isEmpty(amount)) {
                amountUsed = Math.abs(usableBalance - Integer.parseInt(amount));
            } else {
                amountUsed = Double.parseDouble(amount);
            }
        } else {
            amountUsed = Double.parseDouble(amount);
        }
        return amountUsed;
    }

    /**
     * Preselects the checkboxes before their listeners are attached at the end, so these
     * setChecked calls do not fire the listeners. If the amount exceeds the balance and useOneAd
     * is set, both boxes are ticked; if it only exceeds the balance, the payment box is ticked; if
     * only useOneAd is set, the balance box is ticked; otherwise nothing is ticked and
     * updateBalanceDisplay is not called.
     */
    private void initViews(boolean isDth) {
        ((TextView) findViewById(R.id.header_tv)).setText(R.string.confirm);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        ((TextView) findViewById(R.id.tvRechargeAmount)).setText(getString(R.string.Rs) + " " + amount);
        ((TextView) findViewById(R.id.tvOneadBalance)).setText(getString(R.string.Rs) + " " + usableBalance);
        ((TextView) findViewById(R.id.txt_balance)).setText(getString(R.string.available_balance) + " " + AppUtils.formatAmount(totalBalance + ""));
        feesText = (TextView) findViewById(R.id.txt_fees);

        findViewById(R.id.back_arrow_img).setOnClickListener(new ConfirmBackClickListener(this));

        findViewById(R.id.btn_confirm_payment).setOnClickListener(new ConfirmPayClickListener(this));
        if (Double.parseDouble(amount) > usableBalance && useOneAd) {
            useWalletBalance = true;
            useOneAdBalance = true;
            ((CheckBox) findViewById(R.id.cboneAD)).setChecked(true);
            ((CheckBox) findViewById(R.id.cbPayment)).setChecked(true);

            updateBalanceDisplay();
        } else if (Double.parseDouble(amount) > usableBalance) {
            useWalletBalance = true;
            ((CheckBox) findViewById(R.id.cbPayment)).setChecked(true);
            updateBalanceDisplay();
        } else if (useOneAd) {
            useOneAdBalance = true;
            ((CheckBox) findViewById(R.id.cboneAD)).setChecked(true);

            updateBalanceDisplay();
        }

        // A balance of 2.50 or less, the size of the fixed fee in updateBalanceDisplay, disables
        // the balance checkbox. For example, 2.50 disables it and 2.51 leaves it enabled.
        if (totalBalance <= 2.50) {
            ((CheckBox) findViewById(R.id.cboneAD)).setEnabled(false);
        } else {
            ((CheckBox) findViewById(R.id.cboneAD)).setEnabled(true);
        }

        ((CheckBox) findViewById(R.id.cboneAD)).setOnCheckedChangeListener(new OneAdCheckListener(this));
        ((CheckBox) findViewById(R.id.cbPayment)).setOnCheckedChangeListener(new WalletCheckListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from PaymentActivity submits the recharge, and its orderId becomes the
        // payment id. Any other result leaves the user on this screen.
        if (requestCode == paymentRequestCode && resultCode == Activity.RESULT_OK) {
            String txStatus = data.getStringExtra("txStatus");
            String orderId = data.getStringExtra("orderId");
            submitRecharge(txStatus, orderId);
        }
        else if(requestCode == resultRequestCode && resultCode== Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private Double getTotalBalance() {

        String userPrefence = Prefs.getString(this, Prefs.KEY_USER_DATA);
        double balance = 0.0;
        // An empty or missing cache leaves the balance at 0.0 instead of parsing.
        if (!TextUtils.isEmpty(userPrefence) && !userPrefence.equals("")) {
            ReferralResponse referralResponse = new Gson().fromJson(userPrefence,
                    ReferralResponse.class);
            balance = referralResponse.getResponse().getBalance();
        }
        return balance;
    }

    public void setConfirmButtonText(String text) {
        ((TextView) findViewById(R.id.btn_confirm_payment)).setText(text);
    }

    final void getUserPassword() {
        // The dialog's outcome is delivered to ConfirmDialogCallback.
        showPasswordDialog(true, 1, -1, "", true, new ConfirmDialogCallback(this));
    }

    final void verifyPassword() {

        setAdjustResizeMode();
        // Returns with a toast when offline, before rl_main is shown or any request is made.
        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(this, getString(R.string.no_ineternet_found));
            return;
        }
        mainLayout.setVisibility(View.VISIBLE);
        setAdjustResizeMode();
        PasswordRequest passwordRequest = new PasswordRequest();
        // The request carries the stored user id, and the access token and session id from Prefs
        // go as call arguments. The response is handled by PasswordRedirectCallback.
        passwordRequest.setUserId("" + Prefs.getUser(this).getResponse().getId());
        passwordRequest.setPassword(password);
        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        apiHelper.VerifyPassword(passwordRequest,
                Prefs.getString(this, Prefs.KEY_ACCESS_TOKEN), "application/json",
                Prefs.getString(this, Prefs.KEY_SESSION_ID)).enqueue(new PasswordRedirectCallback(this));
    }

    private void submitRecharge(String txStatus, String orderId) {

        // Records the operator under an audience key before the request is built.
        openSupport();

        mainLayout.setVisibility(View.VISIBLE);
        RechargePaymentRequest rechargePaymentRequest = new RechargePaymentRequest();
        rechargePaymentRequest.setMobile(mobileNumber);
        rechargePaymentRequest.setOperatorCode(operatorCode);
        rechargePaymentRequest.setPassword(password);

        // Uses the same test as startPayment, so a recharge paid fully from the balance sends an
        // empty external amount. Otherwise it sends the formatted getPaidAmount, for example "60"
        // for amount 100 and usableBalance 40.
        if (useOneAd && Integer.parseInt(amount) <= usableBalance) {
            rechargePaymentRequest.setRazorpayAmount("");
        } else {
            rechargePaymentRequest.setRazorpayAmount("" + AppUtils.formatAmount("" + getPaidAmount()));
        }
        rechargePaymentRequest.setTotalamount(amount);
        rechargePaymentRequest.setType(rechargeType);
        rechargePaymentRequest.setDataCardPostPaid(dthPostpaid);
        rechargePaymentRequest.setUserid("" + Prefs.getUser(this).getResponse().getId());

        // Empty when startPayment paid from the balance alone and passed "".
        rechargePaymentRequest.setRazorpayPaymentid(orderId);
        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        apiHelper.getRechargeResult(rechargePaymentRequest, "application/json").enqueue(new RechargeResultCallback(this));
    }

    final void startPayment() {
        // When the balance covers the amount, nothing is charged externally and the recharge is
        // submitted with empty status and order id.
        if (useOneAd && Integer.parseInt(amount) <= usableBalance) {
            submitRecharge("", "");
            return;
        }

        Bundle payBundle = new Bundle();
        // The external part of the amount goes to PaymentActivity, whose result comes back to
        // onActivityResult under paymentRequestCode.
        payBundle.putDouble("amount", getPaidAmount());
        payBundle.putString("number", mobileNumber);
        payBundle.putString("type", "Recharge");

        Intent intent = new Intent(this, PaymentActivity.class).putExtras(payBundle);
        startActivityForResult(intent, paymentRequestCode);

    }

    /**
     * Writes the balance left after this recharge into the cached user data. For example, amount
     * 30 with usableBalance 100 stores 70, and any amount at or above usableBalance stores 0.
     * Nothing is written when no user data is cached.
     */
    final void saveRemainingBalance() {
        double remainingBalance = 0;
        if (Integer.parseInt(amount) >= usableBalance) {
            remainingBalance = 0;
        } else {
            remainingBalance = Math.abs(usableBalance - Integer.parseInt(amount));
        }
        String prefBalance = Prefs.getString(this, Prefs.KEY_USER_DATA);
        ReferralResponse referralResponse = null;
        if (!TextUtils.isEmpty(prefBalance) && !prefBalance.equals("")) {
            referralResponse = new Gson().fromJson(prefBalance,
                    ReferralResponse.class);
            referralResponse.getResponse().setBalance(remainingBalance);
            GsonBuilder gsonHelper = new GsonBuilder();
            // The helper is configured before the serializer is taken from it, so this call must
            // come before create().
            gsonHelper.serializeNulls();
            // Null fields are kept in the stored JSON, so the rewritten cache has the same keys as
            // before.
            String jsonCartProduct = gsonHelper.create().toJson(referralResponse);
            Prefs.putString(this, Prefs.KEY_USER_DATA, jsonCartProduct);
        }
    }

    /**
     * Recomputes the payment split from the two checkbox flags, and each branch also sets useOneAd
     * for startPayment. Any exception, such as a failed number parse, is printed and leaves the
     * views partly updated.
     */
    final void updateBalanceDisplay() {
        try {

            if (useWalletBalance == true & useOneAdBalance == true) {

                useOneAd=true;
                // When both boxes are ticked but the balance already covers the amount, the else
                // branch unticks one box, chosen by oneAdFallback.
                if(Double.parseDouble(amount)>usableBalance) {

                    Double  payableAmount=Double.parseDouble(amount) - usableBalance;
                     // The whole balance is spent, and the remainder becomes the externally paid
                     // part.
                     walletUsedAmount=totalBalance;
                     oneAdUsedAmount=payableAmount;
                    feesText.setVisibility(View.GONE);

                    usableBalance = totalBalance - fees;
                    // Recomputed after usableBalance drops by fees. For example, amount 100,
                    // totalBalance 40 and fees 0.0 give 60, shown as the pay amount.
                    payableAmount = Double.parseDouble(amount) -usableBalance;

                    ((TextView) findViewById(R.id.tvPaymentBAlance)).setText(getString(R.string.rs) + " " + AppUtils.formatAmount(String.valueOf(payableAmount)));
                    ((TextView) findViewById(R.id.tvPaymentBAlance)).setVisibility(View.VISIBLE);

                    ((TextView) findViewById(R.id.tvOneadBalance)).setVisibility(View.VISIBLE);

                    ((CheckBox) findViewById(R.id.cbPayment)).setClickable(false);

                    ((TextView) findViewById(R.id.tvOneadBalance)).setText(getString(R.string.rs) + " " + AppUtils.formatAmount(usableBalance + "") );
                    setConfirmButtonText(getString(R.string.pay) + " " + getString(R.string.rs) + " " + AppUtils.formatAmount(String.valueOf(payableAmount)));
                }else {

                    if(oneAdFallback) {
                        ((CheckBox) findViewById(R.id.cboneAD)).setChecked(false);
                        ((TextView)findViewById(R.id.tvOneadBalance)).setVisibility(View.GONE);

                    }else {
                        ((CheckBox) findViewById(R.id.cbPayment)).setChecked(false);
                        ((TextView)findViewById(R.id.tvPaymentBAlance)).setVisibility(View.GONE);
                    }

                }

            } else if (useWalletBalance == true) {
                ((TextView)findViewById(R.id.tvPaymentBAlance)).setVisibility(View.VISIBLE);
                ((TextView)findViewById(R.id.tvOneadBalance)).setVisibility(View.GONE);

                ((TextView) findViewById(R.id.tvPaymentBAlance)).setText(getString(R.string.rs) + " " + AppUtils.formatAmount("" + amount));
                setConfirmButtonText(getString(R.string.pay) + " " + getString(R.string.rs) + " " + AppUtils.formatAmount("" + amount));

                walletUsedAmount=0;
                oneAdUsedAmount=Double.parseDouble(amount);

                usableBalance = totalBalance ;
                feesText.setVisibility(View.GONE);

                useOneAd=false;
            } else if (useOneAdBalance == true) {
                // Balance only: walletUsedAmount is totalBalance when the amount exceeds
                // usableBalance, and the amount itself otherwise.
                useOneAd=true;
                ((TextView)findViewById(R.id.tvOneadBalance)).setVisibility(View.VISIBLE);
                ((TextView)findViewById(R.id.tvPaymentBAlance)).setVisibility(View.GONE);

                 if(Double.parseDouble(amount)>usableBalance ) {
                     walletUsedAmount=totalBalance;
                     ((TextView) findViewById(R.id.tvOneadBalance)).setText(getString(R.string.rs) + " " +AppUtils.formatAmount( totalBalance+""));
                 }else {
                     walletUsedAmount=Double.parseDouble(amount);
                     ((TextView)findViewById(R.id.tvOneadBalance)).setText(getString(R.string.rs) + " " + AppUtils.formatAmount(Double.parseDouble(amount)+""));
                 }

                oneAdUsedAmount=0;

                // payments below 11 from the balance carry a fixed fee of 2.50
                if(walletUsedAmount<11)
                {

                    // For example, totalBalance 50 and amount 10 give usableBalance 47.50 and show
                    // 12.50. startPayment then sees 10 <= 47.50 and pays from the balance.
                    usableBalance = totalBalance - 2.50 ;

                    ((TextView) findViewById(R.id.tvOneadBalance)).setText(getString(R.string.rs) + " " + AppUtils.formatAmount((Double.parseDouble(amount)+2.50)+""));


                    feesText.setVisibility(View.VISIBLE);
                }else {
                    usableBalance = totalBalance - fees;

                    ((TextView) findViewById(R.id.tvOneadBalance)).setText(getString(R.string.rs) + " " + AppUtils.formatAmount((Double.parseDouble(amount)+fees)+""));


                    feesText.setVisibility(View.GONE);
                }


                // Nothing is charged externally here, so the button shows the confirm text instead
                // of a pay amount.
                setConfirmButtonText(getString(R.string.confirm_payment));
            } else {
                // Neither box ticked: both amount lines and the fee note are hidden.
                feesText.setVisibility(View.GONE);
                ((TextView)findViewById(R.id.tvPaymentBAlance)).setVisibility(View.GONE);
                ((TextView)findViewById(R.id.tvOneadBalance)).setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Saves the operator under an audience key chosen by rechargeType. Any other type records
     * nothing.
     */
    private void openSupport() {
        String dynParam = "";
        switch (rechargeType) {
            case 1:
            case 2: {
                dynParam = AudienceKeys.KEY_RECHARGE_MOBILE;
            }
            break;
            case 3: {
                dynParam = AudienceKeys.KEY_RECHARGE_DTH;
            }
            break;
            case 4: {
                dynParam = AudienceKeys.KEY_RECHARGE_DATACARD;
            }
            break;
        }

        if (!TextUtils.isEmpty(dynParam)) {
            AppUtils.saveAudianceValue(this, dynParam, operator);
        }
    }


    @Override
    public void onBackPressed() {
        // Back reports a cancel to the caller.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in onCreate.
        if (bannerAdHelper != null) {
            bannerAdHelper.destroyAds();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.logDebug("****", "onResume called");
        // Reapplied on every resume so the keyboard stays hidden when returning from the payment
        // screen or a dialog.
        setAdjustResizeMode();
    }

    public void setAdjustResizeMode() {
        Window window = getWindow();
        // Sets the keyboard state to always hidden when the window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
