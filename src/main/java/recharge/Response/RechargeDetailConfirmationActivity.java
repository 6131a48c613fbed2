/*
 * Screen that shows the result of one recharge and lets the user open a dispute about it. onCreate
 * reads the recharge id from the intent, shows the progress layout and requests the detail;
 * RechargeDetailCallback then stores the response and calls displayDetails. The dispute label is
 * shown only when the detail allows it, and it calls raiseDispute, whose callback runs
 * initFreshchat. SupportChatCallback then posts a summary built from the displayed text views and
 * the stored response. mainLayout and detailResponse are the state shared across these callbacks.
 */
package recharge.Response;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.application.onead.R;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;

import app.base.BaseActivity;

import com.squareup.picasso.Picasso;

import recharge.Response.model.PaymentDetail;
import recharge.Response.model.PaymentStatusResponse;
import recharge.request.IdRequest;

import utils.AppUtils;
import utils.Prefs;
import utils.BannerAdLoader;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class RechargeDetailConfirmationActivity extends BaseActivity {

    TextView disputeView;
    /**
     * Null until RechargeDetailCallback succeeds; SupportChatCallback reads it afterwards.
     */
    PaymentStatusResponse detailResponse;
    /**
     * Progress overlay, made visible before each request and hidden by the callbacks.
     */
    RelativeLayout mainLayout;
    /**
     * Recharge id from the intent, also sent as the id of a dispute.
     */
    int requestId;
    TextView messageView;
    public BannerAdLoader bannerHelper;
    ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_payment_result);
        this.disputeView = (TextView) findViewById(R.id.tv_dispute);
        this.scrollView = (ScrollView) findViewById(R.id.scroll);
        // INVISIBLE keeps the layout space while the detail loads; RechargeDetailCallback makes it
        // visible.
        this.scrollView.setVisibility(View.INVISIBLE);
        this.mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        this.messageView = (TextView) findViewById(R.id.tvMsg);

        findViewById(R.id.back_arrow_img).setOnClickListener(new BackClickListener(RechargeDetailConfirmationActivity.this));
        if (getIntent() != null) {
            setHeaderTitle();
            // A missing extra falls back to id 1.
            this.requestId = getIntent().getIntExtra("id", 1);
            // Without a network no request is sent, so only the toast appears and the detail view
            // stays invisible.
            if (isNetworkAvailable()) {
                loadRechargeDetail(this.requestId);
            } else {
                AppUtils.showLongToast(this, getString(R.string.no_ineternet_found));
            }
        }
        // The banner loads whether or not the detail request was sent; onDestroy releases it.
        bannerHelper = new BannerAdLoader();
        this.bannerHelper.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 71, getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerHelper != null) {
            this.bannerHelper.destroyAds();
        }
    }

    /**
     * Sends the id as a decimal string, so 42 becomes "42", inside an IdRequest; the reply arrives
     * later on RechargeDetailCallback.
     */
    private void loadRechargeDetail(int i) {
        this.mainLayout.setVisibility(View.VISIBLE);
        AuthApiHelper apiService = ApiClient.getClient(this).create(AuthApiHelper.class);
        IdRequest request = new IdRequest();
        request.setId(i + "");
        apiService.getRechargeDetail(request, "application/json").enqueue(new RechargeDetailCallback(this));
    }

    /**
     * Body of the dispute request, holding the recharge id and the user id, both as strings.
     */
    public class DisputeRequest {
        String rechargeId;
        String userId;

        public String getId() {
            return this.rechargeId;
        }

        public String getUserid() {
            return this.userId;
        }

        public void setId(String str) {
            this.rechargeId = str;
        }

        public void setUserid(String str) {
            this.userId = str;
        }
    }

    public void raiseDispute() {
        this.mainLayout.setVisibility(View.VISIBLE);
        AuthApiHelper apiService = ApiClient.getClient(this).create(AuthApiHelper.class);
        DisputeRequest disputeRequest = new DisputeRequest();
        disputeRequest.setId(this.requestId + "");
        // The user id comes from the logged-in response held in Prefs.
        disputeRequest.setUserid(Prefs.getInstance(this).getResponse().getId() + "");
        apiService.CreateDispute(disputeRequest, "application/json").enqueue(new DisputeCallback(this));
    }

    /**
     * Fills the result views from the detail: the detail header, operator image and type label are
     * shown while the confirm header is hidden.
     */
    void displayDetails(PaymentDetail paymentDetail) {
        findViewById(R.id.txt_recharge_confirm).setVisibility(View.GONE);
        findViewById(R.id.txt_recharge_detail).setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView) findViewById(R.id.img_operator);
        imageView.setVisibility(View.VISIBLE);
        findViewById(R.id.txt_type).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.txt_amount)).setText(getString(R.string.currency) + " " + paymentDetail.getTotalAmount());
        ((TextView) findViewById(R.id.txt_result_msg)).setText(paymentDetail.getStatus());
        ((TextView) findViewById(R.id.txt_number)).setText("+91 " + paymentDetail.getRechargeNo());
        ((TextView) findViewById(R.id.txt_date)).setText(AppUtils.formatIsoDateTime(paymentDetail.getRechargeDate()));
        ((TextView) findViewById(R.id.txt_transaction_id)).setText(getString(R.string.tnx_in) + " " + paymentDetail.getJoloOrderId());
        ((TextView) findViewById(R.id.txt_type)).setText(paymentDetail.getRechargeType());
        // The status picks the icon. A status containing success in any case, or the Hindi success
        // text, shows the success icon. One containing pending shows the pending icon and recolors
        // the message. Anything else, such as "Failed", shows the failed icon.
        if (paymentDetail.getStatus().toLowerCase().equals("success") || paymentDetail.getStatus().toLowerCase().contains("success") || paymentDetail.getStatus().contains("सफल")) {
            ((ImageView) findViewById(R.id.img_result)).setImageResource(R.drawable.ic_result_success);
        } else if (!paymentDetail.getStatus().toLowerCase().equals("pending") && !paymentDetail.getStatus().toLowerCase().contains("pending")) {
            ((ImageView) findViewById(R.id.img_result)).setImageResource(R.drawable.ic_result_failed);
        } else {
            ((ImageView) findViewById(R.id.img_result)).setImageResource(R.drawable.pending);
            ((TextView) findViewById(R.id.txt_result_msg)).setTextColor(Color.parseColor("#FF9317"));
        }
        // The refund note appears only when the status equals Refund, ignoring case: "REFUND"
        // shows it, "Refunded" does not.
        if (TextUtils.isEmpty(paymentDetail.getStatus()) || !paymentDetail.getStatus().equalsIgnoreCase("Refund")) {
            this.messageView.setVisibility(View.GONE);
        } else {
            this.messageView.setText(getString(R.string.refund_msg));
            this.messageView.setVisibility(View.VISIBLE);
        }
        // The dispute label's visibility follows the flag from the server.
        if (paymentDetail.getCanCreateDispute()) {
            this.disputeView.setVisibility(View.VISIBLE);
        } else {
            this.disputeView.setVisibility(View.GONE);
        }
        // A failed logo load is only logged, so the rest of the screen still fills.
        try {
            Picasso.with(this).load(AppUtils.getCarrierLogoUrl(paymentDetail.getOperatorCode())).into(imageView);
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }
        // The listener is attached even while the label is hidden, but it gets taps only once the
        // label is visible.
        this.disputeView.setOnClickListener(new DisputeClickListener(RechargeDetailConfirmationActivity.this));
    }

    private void setHeaderTitle() {
        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.recharge_details));
    }

    /**
     * Sets up Freshchat with camera capture off, gallery picking on and agent info hidden, then
     * asks for the unread count; the answer goes to SupportChatCallback, which finishes the
     * dispute flow.
     */
    final void initFreshchat() {
        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
        freshchatConfig.setCameraCaptureEnabled(false);
        freshchatConfig.setTeamMemberInfoVisible(false);
        freshchatConfig.setGallerySelectionEnabled(true);
        Freshchat.getInstance(this).init(freshchatConfig);
        Freshchat.getInstance(this).getUnreadCountAsync(new SupportChatCallback(this));
    }
}
