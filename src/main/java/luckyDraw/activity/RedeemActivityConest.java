/*
 * Runs the screen that redeems wheel points. onCreate reads the "points" and "key" extras, shows
 * the points and hands each of the three buttons to its own listener class, all built with this
 * activity. requestRedeem puts the stored mobile number and the two extras into a
 * MobileUserRequest and sends it with PaytmWithdrawalReq, and RedeemResponseHandler receives the
 * reply. startRedeem and loadTopBanner can be called from outside this class, which is where the
 * listeners and handler live.
 */
package luckyDraw.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Redeems the points won on the wheel (extra "points") for the user (extra "key") to the stored
 * mobile number; a success switches to the congratulation view.
 */
public class RedeemActivityConest extends app.base.BaseActivity {

    /**
     * Raw string extra, used both as the shown value and as the request body's Points; it is null
     * if the intent lacks it.
     */
    String points;
    String userKey;
    TextView submitView;
    View redeemLayout;
    View congratulationLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_conest);
        points = getIntent().getStringExtra("points");
        userKey = getIntent().getStringExtra("key");
        submitView = (TextView) findViewById(R.id.tv_redeem_submit);
        redeemLayout = findViewById(R.id.ll_redeem);
        congratulationLayout = findViewById(R.id.ll_congratulation);
        ((TextView) findViewById(R.id.tv_redeem_points)).setText(getString(R.string.redeem_points_value, points));
        submitView.setOnClickListener(new RedeemClickListener(this));
        findViewById(R.id.tv_redeem_cancel_contest).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.tv_redeem_ok).setOnClickListener(new OkClickListener(this));
    }

    /**
     * The progress indicator is shown before the call is enqueued; nothing in this method hides it
     * again.
     */
    final void requestRedeem() {
        showProgress();
        MobileUserRequest request = new MobileUserRequest();
        // The mobile number comes from Prefs, not from this screen, so it must have been stored
        // earlier.
        request.setMobile(Prefs.getString(this, Prefs.MOBILE));
        request.setUserKey(userKey);
        request.setPoints(points);
        // A new service is created on each call; the content type goes in as a separate argument
        // rather than through the body.
        ApiClient.getClient(this).create(AuthApiHelper.class).PaytmWithdrawalReq(request, "application/json")
                .enqueue(new RedeemResponseHandler(this));
    }

    /** Shows the server's answer; confirming it closes the screen. */
    final void startRedeem(String message, RedeemActivityConest activity) {
        // The dialog is shown on the activity that is passed in, not on this, and is built with a
        // non-cancelable flag of false.
        activity.showOptionDialog(0, 1, message, false, new RedeemDialogListener(activity));
    }

    final void loadTopBanner() {
        new BannerAdLoader().loadSpot((LinearLayout) findViewById(R.id.ll_redeem_banner), 302, this);
    }

    /** Body of the lucky-wheel redeem request. */
    public static class MobileUserRequest {
        /**
         * Expose and SerializedName give the JSON keys Mobile, UserKey and Points; all three stay
         * strings exactly as set, with no checks on them.
         */
        @Expose
        @SerializedName("Mobile")
        private String mobile;
        @Expose
        @SerializedName("UserKey")
        private String userKey;
        @Expose
        @SerializedName("Points")
        private String points;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public void setPoints(String points) {
            this.points = points;
        }
    }

    /** Body of the spin-and-earn points redemption; no screen sends it yet. */
    public static class RedeemPointsRequest {
    }
}
