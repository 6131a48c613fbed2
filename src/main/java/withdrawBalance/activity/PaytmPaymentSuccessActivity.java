/*
 * Shows the result of a withdrawal: the current date, two messages, a status icon and the amount
 * from the intent. It also rewrites the cached referral JSON in preferences. Its balance becomes
 * the wallet balance minus the withdrawn amount, and for Paytm payouts the amount is added to
 * earned. The payment status is stored as "1" or "2", and leaving through back or the done button
 * returns to the caller.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.GsonBuilder;
import mainActivity.referral.ReferralResponse;
import app.base.BaseActivity;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;

public class PaytmPaymentSuccessActivity extends BaseActivity {

    private TextView currentDateView;
    int status;
    String balanceText;
    private Double newBalance;
    public BannerAdLoader bannerAds;
    RelativeLayout mainLayout;

    private void populateViews() {
        TextView balanceView = (TextView) findViewById(R.id.tv_balance_sucess);
        TextView msg1View = (TextView) findViewById(R.id.tv_msg1);
        TextView msg2View = (TextView) findViewById(R.id.tv_msg2);
        ImageView statusImage = (ImageView) findViewById(R.id.iv_payment_status);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        currentDateView = (TextView) findViewById(R.id.tv_current_date);
        CharSequence ct;
        try {
            // Formats today as a two-digit day, the full month name and the year, followed by a
            // trailing space.
            ct = DateFormat.format("dd MMMM yyyy ", new Date().getTime());
            currentDateView.setText("" + ct);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = getIntent();

        if (intent != null) {

            String balance = intent.getStringExtra("balance");
            status = intent.getIntExtra("status", 0);
            String msg1 = intent.getStringExtra("msg1");
            String msg2 = intent.getStringExtra("msg2");
            String isPaytm = intent.getStringExtra("isPaytm");

            msg1View.setText(msg1);

            if (msg2 != null) {

                // Tabs are stripped from the second message; a null msg2 leaves the view's layout
                // text unchanged.
                msg2View.setText(msg2.replaceAll("\t", ""));
            }

            String referralResponse = Prefs.getString(this, Prefs.KEY_REFERRAL_RESPONSE);
            // Runs only when a referral response is cached. Its balance, formatted with two
            // decimals and a dot separator, is stored as the wallet balance and read back into
            // balanceText.
            if (!TextUtils.isEmpty(referralResponse) && !referralResponse.equals("")) {
                GsonBuilder gsonHelper = new GsonBuilder();
                gsonHelper.serializeNulls();

                ReferralResponse referral = gsonHelper.create().fromJson(referralResponse, ReferralResponse.class);

                String previousWalletBalance = String.format(Locale.US, "%.2f", referral.getResponse().getBalance());
                Prefs.putString(this, Prefs.KEY_WALLET_BALANCE, previousWalletBalance);
                balanceText = Prefs.getString(this, Prefs.KEY_WALLET_BALANCE);

            }

            // Parses the amount text using hi-IN number conventions. With balanceText "500.00" and
            // an amount of "200", newBalance is 300.0; if parsing throws, number and newBalance
            // stay null.
            NumberFormat nf = NumberFormat.getInstance(new Locale("hi", "IN"));
            Number number = null;
            try {
                number = nf.parse(balance);
                newBalance = AppUtils.parseDoubleOrZero(balanceText) - AppUtils.parseDoubleOrZero(String.valueOf(number));


            } catch (Exception e) {
                e.printStackTrace();
            }


            // Parses the cached JSON again to get a fresh object to update and save back;
            // serializeNulls keeps null fields present in the stored JSON.
            if (!TextUtils.isEmpty(referralResponse) && !referralResponse.equals("")) {
                GsonBuilder gsonHelper = new GsonBuilder();
                gsonHelper.serializeNulls();

                ReferralResponse referral = gsonHelper.create().fromJson(referralResponse, ReferralResponse.class);
                // Only an isPaytm value of "1", in any letter case, adds the amount to earned, and
                // only when the amount was parsed.
                if (isPaytm != null && !isPaytm.isEmpty() && isPaytm.equalsIgnoreCase("1")) {
                    if (number != null) {
                        Double earnedAmount = referral.getResponse().getEarned() + number.doubleValue();
                        referral.getResponse().setEarned(earnedAmount);
                    }

                }
                referral.getResponse().setBalance(newBalance);
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.serializeNulls();
                Prefs.putString(getApplicationContext(), Prefs.KEY_REFERRAL_RESPONSE, jsonBuilder.create().toJson(referral));
            }

            // Status 1 shows the success icon and stores status "1". Any other value, including
            // the default 0 when the extra is missing, stores "2".
            if (status == 1) {
                statusImage.setImageResource(R.drawable.ic_paytm_success);
                Prefs.putString(PaytmPaymentSuccessActivity.this, Prefs.KEY_PAYMENT_STATUS, "1");
            } else {
                Prefs.putString(PaytmPaymentSuccessActivity.this, Prefs.KEY_PAYMENT_STATUS, "2");
                statusImage.setImageResource(R.drawable.ic_result_success);
            }
            // Shows the amount as "INR " followed by two decimals, e.g. "INR 200.00".
            balanceView.setText("INR " + String.format(Locale.US, "%.2f", number.doubleValue()));
        }

        findViewById(R.id.back_arrow_img).setVisibility(View.VISIBLE);
        findViewById(R.id.back_arrow_img).setOnClickListener(new PaymentSuccessClickListener(this));
        Button btnCheckBalance = (Button) findViewById(R.id.btn_check_balance);
        btnCheckBalance.setOnClickListener(new PaymentDoneClickListener(this));
        bannerAds = new BannerAdLoader();
        bannerAds.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 19, getApplicationContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles only RESULT_OK for request 1, passing RESULT_OK on to this screen's caller.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paytm_payment_success);
        TextView headerTitle = findViewById(R.id.header_tv);
        headerTitle.setText("OneAD");
        populateViews();
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK, whatever the payment status.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner that populateViews loaded.
        if (bannerAds != null) {
            bannerAds.destroyAds();
        }
    }

}
