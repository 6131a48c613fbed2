/*
 * Coupons-and-offers home screen. A CouponsPresenter fills the bound layout and reports category,
 * coupon and store taps back through the three listener interfaces this activity implements.
 * Category and store taps open CategoryDetailsActivity with a name and id, coupon taps open
 * OfferDetailActivity with the coupon's fields, and the header search icon opens
 * SearchViewActivity. A banner ad is loaded into the banner layout and torn down together with the
 * presenter in onDestroy.
 */
package fenriTia.acitivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import add_more.Login.binding.CategoryCouponsBinding;

import app.base.BaseActivity;

import app.offers.adapters.CategoryArrayAdapter.CategorySelectListener;
import app.offers.adapters.CouponListAdapter.CouponSelectListener;
import app.offers.adapters.TopStoreAdapter.StoreSelectListener;
import app.offers.coupon.ui.CouponsPresenter;

import utils.BannerAdLoader;

public class CuponsDealsHomeActivity extends BaseActivity implements CategorySelectListener,
        CouponSelectListener, StoreSelectListener {


    private CouponsPresenter presenter;
    private BannerAdLoader bannerHelper;

    @Override
    public void onCouponSelected(String image, String title, String desc, String storeName, String copyCodeValue, String link,
                                 String type, String discount) {
        // These keys must stay in step with the ones OfferDetailActivity.onCreate reads.
        Intent intent = new Intent(this, OfferDetailActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("storeName", storeName);
        intent.putExtra("copyCodeValue", copyCodeValue);
        intent.putExtra("link", link);
        intent.putExtra("type", type);
        intent.putExtra("discount", discount);
        startActivity(intent);
    }

    @Override
    public void onCategorySelected(String value, String label) {
        // value travels as "catName" and label as "catId". CategoryDetailsActivity shows the first
        // and hands the second to the filter screen.
        Intent intent = new Intent(this, CategoryDetailsActivity.class);
        intent.putExtra("catName", value);
        intent.putExtra("catId", label);
        startActivity(intent);
    }

    @Override
    public void onStoreSelected(String value, String label, int store_id, String checkApp) {

        // Only value and checkApp are passed, as "catName" and "catId". label and store_id are not
        // used here.
        Intent intent = new Intent(this, CategoryDetailsActivity.class);
        intent.putExtra("catName", value);
        intent.putExtra("catId", checkApp);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is also called after the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        CategoryCouponsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cupons_deals_home);

        // The activity is passed as the context and as each of the three selection listeners.
        presenter = new CouponsPresenter(this, binding, this, this, this);

        ImageView ivBack = findViewById(R.id.back_arrow_img);
        ivBack.setVisibility(View.VISIBLE);

        TextView tvHeader = findViewById(R.id.header_tv);
        tvHeader.setText(getResources().getString(R.string.coupons_amp_offers));

        ivBack.setOnClickListener(new CouponsHomeFinishClickListener(this));


        ImageView ivSearch = findViewById(R.id.search_);

        ivSearch.setVisibility(View.VISIBLE);

        ivSearch.setOnClickListener(new CouponsHomeSearchClickListener(this));

        bannerHelper = new BannerAdLoader();
        bannerHelper.loadSpot((LinearLayout) findViewById(R.id.banner_layout),85,this);
    }

    @Override
    protected void onDestroy() {
        // The ads and the presenter are each released only if they were created, and both before
        // super.onDestroy.
        if (bannerHelper != null) {
            bannerHelper.destroyAds();
        }
        if (presenter!=null){
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
