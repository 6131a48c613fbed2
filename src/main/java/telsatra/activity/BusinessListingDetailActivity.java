/*
 * Shows the counters, status, ad summaries and any rejection reason for one listing, passed as the
 * serializable "listingDetail" extra. onCreate fills every view in one pass and hides the
 * create-ad row while any ad is pending approval or active. Edit opens CreateBusinessActivity with
 * request code 11. When that returns RESULT_OK, this screen returns RESULT_OK and finishes, which
 * makes BusinessListingActivity, having started it with code 100, reload its list.
 */
package telsatra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import catalog.BusinessListing;
import app.listing.ui.AdSummaryAdapter;
import app.base.BaseActivity;

public class BusinessListingDetailActivity extends BaseActivity {
    private LinearLayout rejectedLayout;
    /**
     * Package-private so EditListingClickListener can pass it on. It is null if the extra is
     * missing; the views then keep their layout defaults, but the listeners are still attached.
     */
    BusinessListing listing;

    private RecyclerView adSummaryList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 11 is the edit request sent by EditListingClickListener; a successful edit is
        // passed one level up instead of refreshing this screen in place.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_listing_detail_layout);
        TextView headerTitle = (TextView) findViewById(R.id.header_tv);
        ImageView backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        TextView viewCallbackTextView = (TextView) findViewById(R.id.viewCallBack);
        TextView editTextView = (TextView) findViewById(R.id.editListing);
        TextView websiteTextView = (TextView) findViewById(R.id.tvWebsiteClick);
        TextView detailTextView = (TextView) findViewById(R.id.tvDetailsView);
        TextView directionTextView = (TextView) findViewById(R.id.tvDirection);
        TextView callTextVIew = (TextView) findViewById(R.id.tvCalls);
        TextView callbackTextVIew = (TextView) findViewById(R.id.tvCallback);
        TextView viewTextView = (TextView) findViewById(R.id.tvViews);
        TextView dealText = (TextView) findViewById(R.id.tvBussinessDetail);
        TextView headlineText = (TextView) findViewById(R.id.tvBussinessName);
        ImageView categoryImage = (ImageView) findViewById(R.id.selectCategoryImage);
        TextView status = (TextView) findViewById(R.id.tvAdStatus);
        TextView adSummaryTv = (TextView)findViewById(R.id.tv_ad_summary_haedline);
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.rl_create_ad);
        TextView rejectionReason = (TextView) findViewById(R.id.tvRejectedReason);
        rejectedLayout = (LinearLayout) findViewById(R.id.ll_rejected);

        adSummaryList = (RecyclerView)findViewById(R.id.adSummaryList);

        Intent intent = getIntent();
        if (intent != null) {
            listing = (BusinessListing) intent.getSerializableExtra("listingDetail");
            if (listing != null) {
                // String.valueOf passes text to setText; passing a number directly would pick the
                // setText overload that treats it as a string resource id.
                websiteTextView.setText(String.valueOf(listing.getWesiteClicks()));
                detailTextView.setText(String.valueOf(listing.getDetailviewCount()));
                directionTextView.setText(String.valueOf(listing.getDirectionCount()));
                callbackTextVIew.setText(String.valueOf(listing.getCallCount()));
                viewTextView.setText(String.valueOf(listing.getViews()));
                headlineText.setText(String.valueOf(listing.getHeadline()));
                dealText.setText(String.valueOf(listing.getDealText()));
                callTextVIew.setText(String.valueOf(listing.getCallCount()));
                status.setText(listing.getStatus());

                // getAdSummary() must return a non-null list, since isEmpty is called on it
                // directly.
                if(!listing.getAdSummary().isEmpty()){
                    ViewGroup.LayoutParams params = adSummaryList.getLayoutParams();
                    // The height becomes 200 pixels per summary, for example 3 summaries give 600.
                    // LayoutParams heights are raw pixels, so the row space differs by screen
                    // density.
                    params.height = listing.getAdSummary().size()*200;
                    adSummaryList.setLayoutParams(params);
                    adSummaryList.setVisibility(View.VISIBLE);
                    AdSummaryAdapter adapter = new AdSummaryAdapter(this,listing.getAdSummary());
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                    adSummaryList.setLayoutManager(layoutManager);
                    adSummaryList.setAdapter(adapter);
                }

                else {
                    // With no summaries, both the "ad summary" headline and the list are hidden.
                    adSummaryTv.setVisibility(View.GONE);
                    adSummaryList.setVisibility(View.GONE);
                }
                // Any non-null rejection object disables editing and greys the edit text, even if
                // its English text is empty.
                if (listing.getRejectionReason() != null) {
                    editTextView.setEnabled(false);
                    rejectedLayout.setVisibility(View.VISIBLE);
                    rejectionReason.setText(listing.getRejectionReason().getEnglish());
                    editTextView.setTextColor(Color.parseColor("#adadad"));
                } else {
                    // The else branch sets enabled and hidden explicitly instead of relying on
                    // layout defaults.
                    editTextView.setEnabled(true);
                    rejectedLayout.setVisibility(View.GONE);
                }


                // Hide the create-ad option while an ad is pending approval or active
                if(!listing.getAdSummary().isEmpty()) {
                    // The loop does not stop at the first match and never shows the row again, so
                    // one matching ad hides it. Statuses match without regard to case, for example
                    // "Active". Null or empty statuses are skipped before equalsIgnoreCase is
                    // called.
                    for (int i = 0; i < listing.getAdSummary().size(); i++) {
                        if (!TextUtils.isEmpty(listing.getAdSummary().get(i).getStatus()) && (listing.getAdSummary().get(i).getStatus().equalsIgnoreCase("pending approval")
                             || listing.getAdSummary().get(i).getStatus().equalsIgnoreCase("active")) ) {
                            layout.setVisibility(View.GONE);
                        }
                    }
                }
                // Spaces in the image URL are encoded as %20 before loading; a null URL loads
                // nothing.
                com.squareup.picasso.Picasso.with(this).load(listing.getImageUrl() == null ? null : listing.getImageUrl().replace(" ", "%20")).into(categoryImage);
            }
        }

        // These listeners are attached whether or not a listing was found in the intent.
        layout.setOnClickListener(new AdvertiseClickListener(this));
        viewCallbackTextView.setOnClickListener(new CallbackRequestsClickListener(this));
        editTextView.setOnClickListener(new EditListingClickListener(this));
        backArrow.setOnClickListener(new BusinessDetailFinishClickListener(this));
        headerTitle.setText(getString(R.string.business_detail));
    }

}
