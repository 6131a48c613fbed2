/*
 * Builds the banner screen: a ViewPager fed by BannerPagerAdapter, a close arrow and a
 * create-business button. It then asks the server for the user's own listings at once.
 * OneAdListingCallback receives that answer together with this activity, so it can reach the
 * fields kept here.
 */
package telsatra.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.application.onead.R;

import app.base.BaseActivity;
import app.listing.ui.BannerPagerAdapter;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Marketing screen for local business ads: a banner carousel and a button to create a business.
 * A user who already has listings is taken on to the listing screen.
 */
public class OneAdMarketingActivity extends BaseActivity {

    ViewPager viewPager;
    BannerPagerAdapter adapter;
    /**
     * The main layout, made visible before the listing request is queued.
     */
    View listingLayout;

    private void getMyListing() {
        listingLayout.setVisibility(View.VISIBLE);
        AuthApiHelper authApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        // The request goes out with a JSON content type and is answered later through the
        // callback.
        authApiHelper.getMyListing("application/json").enqueue(new OneAdListingCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_ad_marketing);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        listingLayout = findViewById(R.id.rl_main);
        adapter = new BannerPagerAdapter(this, new OneAdPageListener(this));
        viewPager.setAdapter(adapter);
        findViewById(R.id.back_arrow_img).setOnClickListener(new CloseOneAdClickListener(this));
        findViewById(R.id.tvCreateBusiness).setOnClickListener(new OpenCreateBusinessListener(this));
        // Runs last because getMyListing uses listingLayout, which must be found first.
        getMyListing();
    }
}
