/*
 * Shows the coupons for one category or store, whose name and id arrive as "catName" and "catId"
 * extras from the home, search, all-categories and stores screens. A CategoryDetailsPresenter owns
 * the bound layout. The activity wires the header's back, search and filter icons to small
 * listener classes and forwards every activity result to the presenter. Picking a coupon opens
 * OfferDetailActivity with that coupon's fields.
 */
package fenriTia.acitivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import add_more.Login.binding.StoreCategoryBinding;

import app.offers.adapters.CouponAdapter.CouponSelectListener;
import app.offers.coupon.ui.CategoryDetailsPresenter;

import app.base.BaseActivity;

import utils.AppUtils;
import utils.IntentKeys;
import utils.Prefs;

public class CategoryDetailsActivity extends BaseActivity implements CouponSelectListener {

    /**
     * Set to this activity in onCreate. The listener classes read it as their Context.
     */
    CategoryDetailsActivity activity;
    /**
     * Read by CategoryFilterClickListener and passed on to FilleterActivity.
     */
    String catId;
    private CategoryDetailsPresenter presenter;
    private String catName = "Category";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results, including the one from FilleterActivity started with request code 503, go to
        // the presenter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        StoreCategoryBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_category_details);

        presenter = new CategoryDetailsPresenter(activity, binding, this);
        Intent intent = getIntent();

        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and that null replaces the
            // "Category" default. This is why the header text below goes through
            // AppUtils.emptyIfNull.
            catName = intent.getStringExtra("catName");
            catId = intent.getStringExtra("catId");
            AppUtils.saveAudianceValue(this, IntentKeys.CATEGORY_NAME, catName);
        } else {
            finish();
        }

        ImageView ivBack = findViewById(R.id.back_arrow_img);
        ImageView ivSearch = findViewById(R.id.search_);
        ImageView ivFilter = findViewById(R.id.filter_icon);
        TextView tvHeader = findViewById(R.id.header_tv);

        tvHeader.setVisibility(View.VISIBLE);
        tvHeader.setText(AppUtils.emptyIfNull(catName));

        ivFilter.setVisibility(View.VISIBLE);

        ivSearch.setOnClickListener(new CategorySearchClickListener(this));

        ivFilter.setOnClickListener(new CategoryFilterClickListener(this));

        ivBack.setOnClickListener(new CategoryFinishClickListener(this));

    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.clearAdapter();
        }
        super.onDestroy();
        // Runs after the presenter's adapter is cleared and after the super call, and writes an
        // empty value under Prefs.CURRENT_CATEGORY.
        Prefs.saveValue(activity, Prefs.CURRENT_CATEGORY, "");
    }

    @Override
    public void onCouponSelected(String image, String title, String desc, String storeName, String copyCodeValue
            , String link, String type, String discount) {

        // These extra keys must match the ones OfferDetailActivity.onCreate reads.
        // CuponsDealsHomeActivity builds the same intent.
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
}
