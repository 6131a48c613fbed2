/*
 * Shows one business listing's details, fetched by the int "id" extra (0 when the extra is
 * absent). onCreate binds every view, starts the asynchronous fetch, attaches click listeners and
 * then loads a banner ad. Each listener and callback is built with this activity, so it can call
 * back into requestCallback, the dialog methods and the package-private fields. requestCallback
 * combines the contact field with the stored user profile, so contact has to be set before the
 * callback button is used. The two dialog methods build the same non-cancelable dialog and differ
 * only in which listeners handle OK and Cancel.
 */
package telsatra.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import catalog.Deal;
import app.base.BaseActivity;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class BusinessDetailActivity extends BaseActivity {


    TextView titleTop;
    TextView contactInfo;
    TextView callRequestButton;
    private TextView callButton;
    TextView distance;
    TextView businessTitle;
    TextView businessAddress;
    TextView phone;
    TextView address;
    TextView email;
    RelativeLayout mainLayout;
    ImageView logo;
    View bottomView;
    LinearLayout contentLayout;
    /**
     * Package-private, like most fields here, so the listener and callback classes in this package
     * can read and set them through the activity they receive.
     */
    Deal contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_details);

        ImageView backImage = (ImageView) findViewById(R.id.back_arrow_img);
        TextView title = (TextView) findViewById(R.id.header_tv);
        title.setText(getString(R.string.business_details));
        titleTop = (TextView) findViewById(R.id.tvBussinessTitleTop);
        contactInfo = (TextView) findViewById(R.id.tvBussinessContactInfo);

        callRequestButton = (TextView) findViewById(R.id.tvCAllRequest);

        callButton = (TextView) findViewById(R.id.tvCAll);
        distance = (TextView) findViewById(R.id.tvdistance);


        businessTitle = (TextView) findViewById(R.id.tvBussTitle);
        businessAddress = (TextView) findViewById(R.id.tvBussAddress);
        phone = (TextView) findViewById(R.id.tvPhone);
        address = (TextView) findViewById(R.id.tvAddress);
        email = (TextView) findViewById(R.id.tvEmail);
        mainLayout=(RelativeLayout) findViewById(R.id.rl_main);

        logo = (ImageView) findViewById(R.id.ivLogo);
        bottomView = findViewById(R.id.viewBottom);
        contentLayout=(LinearLayout) findViewById(R.id.ll_main);
        Intent i = getIntent();
        // With no "id" extra, getIntExtra falls back to 0 and a request for listing 0 is still
        // sent.
        if (i != null) {
            int listingId = i.getIntExtra("id", 0);
            loadListingDetails(listingId);
        }

        // Every listener gets this activity rather than a captured local, so it acts on the
        // activity's current field values when clicked.
        backImage.setOnClickListener(new CloseBusinessDetailListener(this));

        callRequestButton.setOnClickListener(new CallbackRequestClickListener(this));
        callButton.setOnClickListener(new CallRequestClickListener(this));
        phone.setOnClickListener(new PhoneClickListener(this));
        email.setOnClickListener(new EmailClickListener(this));
        distance.setOnClickListener(new DirectionClickListener(this));

        LinearLayout root = (LinearLayout)findViewById(R.id.ll_ad);
        // The ad loads only after the screen is fully wired, into the ll_ad container, with this
        // activity as context.
        new BannerAdLoader().loadSpot(root, 501, BusinessDetailActivity.this);


    }


    public class CallbackRequest {
        @Expose
        @SerializedName("userName")
        private String userName;
        @Expose
        @SerializedName("phoneNumber")
        private String phoneNumber;
        @Expose
        @SerializedName("listingId")
        private Integer listingId;

        /**
         * @return The listingId
         */
        public Integer getListingId() {
            return listingId;
        }


        /**
         * @return The phoneNumber
         */
        public String getPhoneNumber() {
            return phoneNumber;
        }

        /**
         * @return The userName
         */
        public String getUserName() {
            return userName;
        }

        /**
         * @param listingId The listingId
         */
        public void setListingId(Integer listingId) {
            this.listingId = listingId;
        }

        /**
         * @param userName The phoneNumber
         */
        public void setPhoneNumber(String userName) {
            this.phoneNumber = userName;
        }

        /**
         * @param userName The userName
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Loads the details of the given listing.
     */
    private void loadListingDetails(int listingId) {
        // The main layout is shown and the content hidden before the request goes out; nothing in
        // this method switches them back, so that is left to BusinessDetailCallback once the
        // response arrives.
        mainLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        // A fresh client and service proxy are created on every call; enqueue returns at once and
        // passes the outcome to BusinessDetailCallback.
        AuthApiHelper apiService = ApiClient.getClient(BusinessDetailActivity.this).create(AuthApiHelper.class);
        apiService.getListingDetails(listingId, "application/json").enqueue(new BusinessDetailCallback(this));
    }

    /**
     * The callback request names the loaded listing and the signed-in user's phone number and name,
     * the one to be called back. contact must already be set, or this throws a NullPointerException.
     */
    final void requestCallback() {
        // Only mainLayout is made visible here; unlike loadListingDetails, the content layout is
        // left as it is.
        mainLayout.setVisibility(View.VISIBLE);
        AuthApiHelper apiService = ApiClient.getClient(BusinessDetailActivity.this).create(AuthApiHelper.class);
        CallbackRequest callbackRequest = new CallbackRequest();
        // Prefs.getUserData is called once per field, so the stored user data and its response
        // must be non-null at both calls.
        callbackRequest.setPhoneNumber(Prefs.getUserData(this).getResponse().getPhoneNumber());
        callbackRequest.setListingId(contact.getId());
        callbackRequest.setUserName(Prefs.getUserData(this).getResponse().getFirstName());

        // The outcome goes to CallRequestedCallback, which also holds this activity.
        apiService.requestCallbackListing(callbackRequest, "application/json").enqueue(new CallRequestedCallback(this));
    }

    /**
     * Because of setCancelable(false), the back key and outside taps do nothing, so the user must
     * choose OK (DialPhoneDialogListener) or Cancel (BusinessDetailCancelListener). The OK label
     * comes from activityContext, while the Cancel label comes from this activity's resources.
     */
    public void showConfirmDialog(String alertMessage, final Context activityContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
        builder.setCancelable(false);
        builder.setMessage(alertMessage);
        builder.setTitle(R.string.confirm);
        builder.setPositiveButton(activityContext.getString(R.string.okay), new DialPhoneDialogListener(this));
        builder.setNegativeButton(getString(R.string.cancel_button), new BusinessDetailCancelListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Built the same way as showConfirmDialog, with the same title, but OK goes to
     * ConfirmRequestDialogListener and Cancel to DismissDialogListener.
     */
    public void showAlertDialog(String alertMessage, final Context activityContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
        builder.setCancelable(false);
        builder.setMessage(alertMessage);
        builder.setTitle(R.string.confirm);
        builder.setPositiveButton(activityContext.getString(R.string.okay), new ConfirmRequestDialogListener(this));
        builder.setNegativeButton(getString(R.string.cancel_button), new DismissDialogListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
