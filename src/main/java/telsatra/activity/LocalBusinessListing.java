/*
 * Screen that shows local businesses near a chosen point, one page at a time, in a RecyclerView.
 * The user picks a place through PlacePicker (request 101) and a category through another screen
 * (request 1). Each change clears the list, resets currentPage to 1 and fetches again, with or
 * without the category filter. setAdapter appends each page of Post results to the listings list,
 * building the adapter on the first call. requestLocationSettings runs a location-settings check
 * whose outcome goes to LocationSettingsResultCallback.
 */
package telsatra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.listing.ui.LocalListingAdapter;
import catalog.Post;
import app.base.BaseActivity;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class LocalBusinessListing extends BaseActivity {


    /**
     * Made visible at the start of each fetch.
     */
    RelativeLayout loadingLayout;
    TextView locationErrorText;
    RecyclerView listView;
    LocalListingAdapter listingAdapter;
    private List<Post> listings;
    private LinearLayout filterLayout, locationLayout;
    private TextView freeListingText, locationText, headerText;
    /**
     * Chosen coordinates; they stay 0 until a place is picked. A category result triggers a fetch
     * only when both are above zero.
     */
    private double latitude, longitude;
    private String categoryName;
    int totalItemCount;
    /**
     * currentPage is the page number sent with each request and is reset to 1 whenever the
     * location or category changes. categoryId holds the id returned by the category screen, or 0
     * when the extra is missing.
     */
    int page = 1, categoryId, listingPage, currentPage = 1;
    boolean hasMoreData = true;

    /**
     * Fetches currentPage for the current coordinates with no category filter; the response goes
     * to LocalBusinessCategoryListCallback.
     */
    void getData() {
        loadingLayout.setVisibility(View.VISIBLE);
        AuthApiHelper authHelper = ApiClient.getClient(this)
                .create(AuthApiHelper.class);
        authHelper.listing(latitude, longitude, currentPage, "application/json")
                .enqueue(new LocalBusinessCategoryListCallback(this));
    }

    /**
     * Same fetch with categoryId added; the response goes to LocalBusinessListingCallback.
     */
    void getDataForCat() {
        loadingLayout.setVisibility(View.VISIBLE);
        AuthApiHelper authHelper = ApiClient.getClient(this)
                .create(AuthApiHelper.class);
        authHelper.listingCategory(latitude, longitude, currentPage, categoryId, "application/json")
                .enqueue(new LocalBusinessListingCallback(this));
    }

    /**
     * Opens PlacePicker under request code 101. If Play services are missing or need repair, the
     * error is printed and nothing opens.
     */
    void openPlacePicker() {
        final PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();

        try {
            // start the intent dialog
            startActivityForResult(builder.build(this), 101);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    private void addScrollListener() {
        listView.addOnScrollListener(new LocalBusinessScrollListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picked place (101) replaces the shown address and coordinates, then the list restarts
        // from page 1 with no category filter. A RESULT_OK for request 102 only opens the picker.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Place place = PlacePicker.getPlace(this, data);
            locationText.setText(place.getAddress());
            latitude = place.getLatLng().latitude;
            longitude = place.getLatLng().longitude;
            listings.clear();
            currentPage = 1;
            getData();
        } else if (requestCode == 102 && resultCode == RESULT_OK)
            openPlacePicker();
        else if (requestCode == 1 && resultCode == RESULT_OK) {
            // A category result stores the name and id. It refetches with that category only when
            // a location with both coordinates above zero exists; otherwise only the fields
            // change.
            categoryName = data.getStringExtra("name");
            categoryId = data.getIntExtra("id", 0);
            if (latitude > 0 && longitude > 0) {
                if (!listings.isEmpty()) {
                    listings.clear();
                }
                currentPage = 1;
                getDataForCat();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_bussiness);
        listView = (RecyclerView) findViewById(R.id.recyclerLocalListing);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_main);
        filterLayout = (LinearLayout) findViewById(R.id.ll_filter);
        freeListingText = (TextView) findViewById(R.id.tvFreeListing);
        locationLayout = (LinearLayout) findViewById(R.id.llSelectLocation);
        locationText = (TextView) findViewById(R.id.tvSelectLocation);
        headerText = (TextView) findViewById(R.id.header_tv);
        locationErrorText = (TextView) findViewById(R.id.tvLocationError);
        headerText.setText(R.string.local_buss);
        listings = new ArrayList<>();
        ((ImageView) findViewById(R.id.back_arrow_img)).setOnClickListener(new LocalBusinessBackClickListener(this));
        filterLayout.setOnClickListener(new CategoryPickerClickListener(this));
        freeListingText.setOnClickListener(new CreateBusinessClickListener(this));
        locationLayout.setOnClickListener(new LocalBusinessRefreshClickListener(this));
        locationErrorText.setVisibility(View.VISIBLE);
        addScrollListener();
    }

    /**
     * Appends a page of posts to listings. The first call builds the adapter and layout manager
     * with that list; later calls only notify the adapter. For example, two pages of 10 leave 20
     * items in listings.
     */
    public void setAdapter(Post[] listing) {
        OpenBusinessDetailListener listener = new OpenBusinessDetailListener(this);
        listings.addAll(Arrays.asList(listing));

        if (listingAdapter == null) {
            listingAdapter = new LocalListingAdapter(this, listings, listener);
            listView.setLayoutManager(new LinearLayoutManager(this));
            listView.setAdapter(listingAdapter);
        } else
            listingAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a GoogleApiClient for the location API and asks the Settings API whether
     * high-accuracy updates are possible (every 10 s, fastest every 5 s). The answer is delivered
     * to LocationSettingsResultCallback.
     */
    final void requestLocationSettings(Context context) {

        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new LocationSettingsResultCallback(this));
    }
}
