/*
 * Screen for advertising a business listing under a paid plan. onCreate reads the business details
 * parcel ("info") and the listing id from the launching intent, builds the terms text and requests
 * the plan list. It then wires the back, skip, next, cashback and plan listeners, which are
 * separate classes of this package. When a result for requestCode comes back with RESULT_OK,
 * submitAdvertisement sends the listing with the returned payment id. A RESULT_OK for request 111
 * is passed back to the caller and the screen closes.
 */
package telsatra.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import listing.GeoLocation;
import listing.Listing;
import catalog.Plan;
import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class AdverstingActivity extends BaseActivity {

    private CheckBox termsCheckBox;
    private TextView headerText;
    private ImageView backArrow;
    RelativeLayout mainLayout;
    RadioGroup paymentGroup;
    /**
     * Fields without private can be read and written by other classes in this package, such as the
     * listeners set in onCreate.
     */
    Plan[] plans;
    /**
     * The request code onActivityResult matches before submitting the advertisement with a payment
     * id.
     */
    int requestCode = 1000;
    int packageId;
    private int listingId;
    CheckBox cashbackCheckBox;
    int planIndex;
    double cashbackUsed;
    TextView nextButton;
    private CreateBusinessActivity.BusinessParcel businessInfo;
    boolean termsAccepted = true;
    private TextView skipText;

    private void getPlans() {
        mainLayout.setVisibility(View.VISIBLE);
        AuthApiHelper authApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        authApiHelper.getPackge("application/json").enqueue(new AdvertisingRadioCallback(this));
    }


    /**
     * Builds the Listing from the parcel fields and the values held on this screen, then posts it;
     * AdvertisingRequestCallback handles the reply.
     */
    final void submitAdvertisement(String paymentId) {
        mainLayout.setVisibility(View.VISIBLE);
        AuthApiHelper authApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        Listing listing = new Listing();
        listing.setHeadline(businessInfo.headline);
        listing.setDealText(businessInfo.dealText);
        listing.setEmailId(businessInfo.subCategoryName);
        // The phone number comes from the stored profile and is left unset when the profile has no
        // response.
        if(Prefs.getProfile(this).getResponse()!=null) {
            listing.setPhoneNumber(Prefs.getProfile(this).getResponse().getPhoneNumber());
        }
        listing.setWebsite(businessInfo.city);
        listing.setAddress(businessInfo.pincode);
        listing.setState(businessInfo.contactPerson);
        listing.setCity(businessInfo.address);
        listing.setContactPersonName(businessInfo.email);
        listing.setPincode(businessInfo.imageUrl);
        listing.setDescription(businessInfo.state);
        listing.setGstNumber(businessInfo.categoryName);
        listing.setSubcategoryId(AppUtils.parseIntSafe(businessInfo.website));
        GeoLocation geoLocation = new GeoLocation();
        geoLocation.setLat(businessInfo.latitude);
        geoLocation.setLon(businessInfo.longitude);
        listing.setLocation(geoLocation);
        listing.setPaymentId(paymentId);
        listing.setListingId(listingId);
        listing.setPackageId(packageId);
        // The cast truncates toward zero, so a cashback of 49.9 is sent as 49.
        listing.setOneAdBalanceUsed((int) cashbackUsed);
        authApiHelper.advertisement(listing,
                "application/json").enqueue(new AdvertisingRequestCallback(this));
    }

    private void setupTermsText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("I agree with");
        ssb.append(" Terms and Conditions");
        ssb.setSpan(new TermsClickableSpan(this), ssb.length() - " Terms and Conditions".length(), ssb.length(), 0);
        ssb.append(" and");
        ssb.append(" Privacy Policy");
        ssb.setSpan(new PrivacyClickableSpan(this), ssb.length() - " Privacy Policy".length(), ssb.length(), 0);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        termsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        termsCheckBox.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment screen returns its id under "orderId", and submission happens only on RESULT_OK.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            String paymentId = data.getStringExtra("orderId");
            submitAdvertisement(paymentId);
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aversting);
        termsCheckBox = (CheckBox) findViewById(R.id.termConditions);
        headerText = (TextView) findViewById(R.id.header_tv);
        backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        cashbackCheckBox = (CheckBox) findViewById(R.id.checkboxOneADBal);
        skipText = (TextView) findViewById(R.id.tvSkip);
        backArrow.setOnClickListener(new AdverstingBackClickListener(this));
        skipText.setOnClickListener(new AdverstingSkipClickListener(this));
        headerText.setText(getString(R.string.adversting));
        paymentGroup = (RadioGroup) findViewById(R.id.radioGroup);
        nextButton = (TextView) findViewById(R.id.nextLayout);
        Intent intent = getIntent();
        // If the "listingId" extra is missing, listingId stays 0.
        if (intent != null) {
            businessInfo = intent.getParcelableExtra("info");
            listingId = intent.getIntExtra("listingId", 0);
        }
        cashbackCheckBox.setText("Use Northwind Cashback (" + AppUtils.getWalletBalance(this) + ") to pay.");
        // setupTermsText and getPlans must come after the findViewById calls, since they use
        // termsCheckBox and mainLayout.
        setupTermsText();
        getPlans();
        nextButton.setOnClickListener(new AdverstingPayClickListener(this));
        cashbackCheckBox.setOnCheckedChangeListener(new AdverstingPayCheckListener(this));
        paymentGroup.setOnCheckedChangeListener(new AdverstingRadioListener(this));
    }
}
