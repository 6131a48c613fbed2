/*
 * Shows the outcome of a recharge from the launching intent's extras. An "error" of "0" shows the
 * success view with number, transaction id, amount and time; anything else, including a missing
 * value, shows the failure view with the "status" text. The header follows the "type" extra, a
 * banner ad is loaded, and back returns RESULT_OK.
 */
package recharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import utils.BannerAdLoader;

public class RechargePaymentResultActivity extends BaseActivity {

    public BannerAdLoader bannerAdHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_payment_result);
        findViewById(R.id.back_arrow_img).setOnClickListener(new PaymentResultBackListener(this));
        if (getIntent() != null) {

            String error = getIntent().getStringExtra("error");
            // A missing "type" defaults to 1, giving the mobile title.
            setHeaderTitle(getIntent().getIntExtra("type", 1));
            // An empty or missing error counts as "1", so absent data shows the failure view.
            error = TextUtils.isEmpty(error) ? "1" : error;

            if (error.equals("0")) {
                ((ImageView) findViewById(R.id.img_result)).setImageResource(R.drawable.ic_check_double_24dp);
                ((TextView) findViewById(R.id.txt_result_msg)).setText(R.string.recharge_successful);
                ((TextView) findViewById(R.id.txt_number)).setText(getIntent().getStringExtra("number"));
                ((TextView) findViewById(R.id.txt_transaction_id)).setText(getString(R.string.tnx_in) + " " + getIntent().getStringExtra("tid"));
                ((TextView) findViewById(R.id.txt_amount)).setText(getString(R.string.currency) + " " + getIntent().getStringExtra("amount"));
                ((TextView) findViewById(R.id.txt_date)).setText(getIntent().getStringExtra("time"));
            } else {
                ((ImageView) findViewById(R.id.img_result)).setImageResource(R.drawable.ic_close);
                ((TextView) findViewById(R.id.txt_result_msg)).setText(R.string.recharge_failed);
                ((TextView) findViewById(R.id.txt_number)).setText(getIntent().getStringExtra("number"));

                ((TextView) findViewById(R.id.txt_error_msg)).setText(getIntent().getStringExtra("status"));
                ((TextView) findViewById(R.id.txt_amount)).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.txt_transaction_id)).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.txt_date)).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.txt_error_msg)).setVisibility(View.VISIBLE);
            }
        }

        bannerAdHelper = new BannerAdLoader();
        bannerAdHelper.loadSpot( (LinearLayout) findViewById(R.id.ll_banner), 66, getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAdHelper != null) {
            bannerAdHelper.destroyAds();
        }
    }

    /**
     * Maps 4 to data card, 3 to DTH, and 1 or 2 to mobile. Any other type leaves the header empty.
     */
    private void setHeaderTitle(int type) {
        String title = "";
        switch (type) {
            case 4: {
                title = getString(R.string.datacard_recharge);
            }
            break;
            case 3: {
                title = getString(R.string.dth_recharge);
            }
            break;
            case 1:
            case 2: {
                title = getString(R.string.mobile_recharge);
            }
        }

        ((TextView) findViewById(R.id.header_tv)).setText(title);
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK to the caller, not a cancel.
        setResult(RESULT_OK);
        finish();
    }
}
