/*
 * Lists the signed-in user's business listings in a vertical RecyclerView. onCreate takes a
 * BusinessListing array from the "listing" extra and builds the adapter right away. onResult, the
 * ResultCallback hook passed to the adapter, opens BusinessListingDetailActivity for the adapter's
 * selectedListing with request code 100. When that screen returns RESULT_OK, getBusinessListing
 * fetches the list again asynchronously through BusinessListingCallback, which receives this
 * activity.
 */
package telsatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import callback.ResultCallback;
import catalog.BusinessListing;
import app.listing.ui.ListingAdapter;
import app.base.BaseActivity;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class BusinessListingActivity extends BaseActivity implements ResultCallback {


    private TextView headerTitle;
    private ImageView backArrow;

    ListingAdapter adapter;
    /**
     * Null when the intent has no "listing" extra; it is passed to ListingAdapter unchanged.
     */
    BusinessListing[] listings;
    private RecyclerView recyclerView;
    View contentLayout;

    private void getBusinessListing() {
        // The rl_main view is made visible before the request is enqueued; hiding it again is left
        // to the response handling.
        contentLayout.setVisibility(View.VISIBLE);
        AuthApiHelper apiService = ApiClient.getClient(BusinessListingActivity.this).create(AuthApiHelper.class);
        apiService.getMyListing("application/json").enqueue(new BusinessListingCallback(this));
    }

    /**
     * Builds a new adapter from the current listings on every call. It is package-private so a
     * caller in this package can rebuild the list after replacing listings.
     */
    final void setupRecyclerView() {
        adapter = new ListingAdapter(this, listings,this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResult() {
        // Before setupRecyclerView has run there is no adapter and no selection to open, so the
        // call is ignored.
        if (adapter != null) {
            Intent intent = new Intent(this, BusinessListingDetailActivity.class);
            intent.putExtra("listingDetail", adapter.selectedListing);
            // Request code 100 must match the check in onActivityResult for the reload to happen.
            startActivityForResult(intent,100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back presses and any other result code leave the list as it is; only an explicit
        // RESULT_OK from the detail screen reloads it.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getBusinessListing();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_listing_layout);
        headerTitle = (TextView) findViewById(R.id.header_tv);
        backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        contentLayout=findViewById(R.id.rl_main);
        recyclerView = (RecyclerView) findViewById(R.id.businessListingRecyclerView);

        Intent intent = getIntent();
        if (intent != null) {
            // The cast assumes the extra was stored as a BusinessListing array; a missing extra
            // leaves listings null.
            listings = (BusinessListing[]) intent.getSerializableExtra("listing");
        }
        backArrow.setOnClickListener(new CloseBusinessListingListener(this));
        findViewById(R.id.addBusiness).setOnClickListener(new OpenCreateBusinessForResultListener(this));
        headerTitle.setText(getString(R.string.business_listing));
        // Runs last, so the adapter is built from the listings just read from the intent.
        setupRecyclerView();
    }

}
