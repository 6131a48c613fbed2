/*
 * Filter screen that CategoryFilterClickListener opens for a result. A FilterPresenter is set as
 * the layout binding's binder, and the header shows the filters title. The usual back arrow is
 * hidden in favour of a close icon, and a banner ad is loaded at the bottom.
 */
package fenriTia.acitivity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import add_more.Login.binding.ExpandableApplyBinding;

import app.base.BaseActivity;

import app.offers.coupon.ui.FilterPresenter;

import utils.BannerAdLoader;

public class FilleterActivity extends BaseActivity {

    public BannerAdLoader bannerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExpandableApplyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        binding.setSetBinder(new FilterPresenter(this, binding));

        TextView tvHeader = findViewById(R.id.header_tv);

        ImageView ivBack = findViewById(R.id.back_arrow_img);
        ImageView ivFilterClose = findViewById(R.id.filter_close);


        tvHeader.setText(getResources().getString(R.string.filters));
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.close_filter));
        ivBack.setVisibility(View.GONE);
        ivFilterClose.setVisibility(View.VISIBLE);

        // The close icon, not the hidden back arrow, is what finishes this screen.
        ivFilterClose.setOnClickListener(new FilterFinishClickListener(this));

        bannerHelper = new BannerAdLoader();
        // Takes the application context, whereas the other screens pass the activity itself to
        // loadSpot.
        bannerHelper.loadSpot((LinearLayout) findViewById(R.id.ll_banner),21,getApplicationContext());

    }

    @Override
    protected void onDestroy() {
        // Unlike CuponsDealsHomeActivity, the ads are destroyed after super.onDestroy.
        super.onDestroy();
        if (bannerHelper!=null){
            bannerHelper.destroyAds();
        }
    }
}
