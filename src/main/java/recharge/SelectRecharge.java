/*
 * Lets the user pick a recharge kind: postpaid, prepaid, DTH or data card. A click stores the
 * choice in selectedType and, if one was chosen, requests an interstitial ad with
 * SelectRechargeCallback. openSelectedRecharge then starts the matching screen for result.
 * Razorpay Checkout is preloaded in onCreate, and a banner ad is loaded and released with the
 * activity.
 */
package recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import applicationclass.OneAdApp;

import com.application.onead.R;
import com.razorpay.Checkout;

import app.base.BaseActivity;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.DialogMarker;

public class SelectRecharge extends BaseActivity implements DialogMarker, View.OnClickListener {

    public BannerAdLoader bannerAdHelper;

    /**
     * 0 means no choice; the other constants below are the four recharge kinds.
     */
    private int selectedType = 0;
    private final int postpaidType = 1;
    private final int prepaidType = 2;
    private final int dthType = 3;
    private final int dataCardType = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Razorpay's preload prepares its checkout ahead of a later payment.
        Checkout.preload(getApplicationContext());
        setContentView(R.layout.activity_recharge_selector_layout);
        ((TextView) findViewById(R.id.header_tv)).setText(R.string.select_recharge);
        findViewById(R.id.back_arrow_img).setOnClickListener(this);
        findViewById(R.id.txt_postpaid).setOnClickListener(this);
        findViewById(R.id.txt_prepaid).setOnClickListener(this);
        findViewById(R.id.txt_data_card).setOnClickListener(this);
        findViewById(R.id.txt_dth).setOnClickListener(this);

        bannerAdHelper = new BannerAdLoader();
        bannerAdHelper.loadSpot( (LinearLayout) findViewById(R.id.ll_banner), 67, getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Postpaid and prepaid share the Recharge screen with type 1, told apart by "isPostpaid".
     * Every kind uses request code 100.
     */
    private void openRecharge(final boolean isPostpaid) {
        Intent intent = new Intent(this, Recharge.class);
        intent.putExtra("isPostpaid", isPostpaid);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 100);
    }

    /**
     * A selectedType of 0 or any unknown value opens nothing.
     */
    public void openSelectedRecharge() {
        switch (selectedType) {
            case postpaidType: {
                openRecharge(true);
            }
            break;
            case prepaidType: {
                openRecharge(false);
            }
            break;
            case dthType: {
                openDthRecharge();
            }
            break;
            case dataCardType: {
                openDataCardRecharge();
            }
            break;
            default:
                break;
        }
    }

    private void openDthRecharge() {
        Intent intent = new Intent(this, DTHRechargeActivity.class);
        startActivityForResult(intent, 100);

    }

    private void openDataCardRecharge() {
        // Data card reuses the Recharge screen with type 4 and no "isPostpaid" extra.
        Intent intent = new Intent(this, Recharge.class);
        intent.putExtra("type", 4);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAdHelper != null) {
            bannerAdHelper.destroyAds();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_arrow_img: {
                // Reset so the check below skips the interstitial when going back.
                selectedType = 0;
                onBackPressed();
            }
            break;
            case R.id.txt_postpaid: {
                selectedType = postpaidType;
            }
            break;
            case R.id.txt_prepaid: {
                selectedType = prepaidType;
            }
            break;
            case R.id.txt_data_card: {
                selectedType = dataCardType;
            }
            break;
            case R.id.txt_dth: {
                selectedType = dthType;
            }
            break;
        }

        // The interstitial is requested only after a recharge kind was chosen.
        if (selectedType != 0) {
            AppUtils.showInterstitialAd((OneAdApp) getApplication(),
                    SelectRecharge.class.getSimpleName(),
                    new SelectRechargeCallback(this),
                    107);
        }
    }
}
