/*
 * Detail screen for one coupon or offer, filled from the string extras set by onCouponSelected in
 * the category and home screens. The header title and the main button's label depend on the type
 * extra. The main button and the code text get listener classes that read copyCodeValue, link,
 * type and clipboard from this activity, which is why those fields are package-private. A banner
 * ad is loaded with the screen and destroyed with it.
 */
package fenriTia.acitivity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import add_more.Login.binding.OfferDetailsBinding;

import app.base.BaseActivity;

import com.squareup.picasso.Picasso;

import utils.BannerAdLoader;

public class OfferDetailActivity extends BaseActivity {

    private TextView headerView;
    private String imageUrl, title, description, storeName, discount;
    /**
     * Read by CouponActionClickListener and CopyCodeClickListener. It is null when the extra is
     * absent.
     */
    String copyCodeValue;
    ClipboardManager clipboard;
    String link;
    String type;
    public BannerAdLoader bannerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OfferDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_detail);

        headerView = findViewById(R.id.header_tv);


        Intent intent = getIntent();
        if (intent != null) {

            copyCodeValue = intent.getStringExtra("copyCodeValue");
            imageUrl = intent.getStringExtra("image");
            title = intent.getStringExtra("title");
            description = intent.getStringExtra("desc");
            storeName = intent.getStringExtra("storeName");
            link = intent.getStringExtra("link");
            type = intent.getStringExtra("type");
            discount = intent.getStringExtra("discount");
            binding.categoryType.setText(type);
            binding.txtCuponDiscount.setText(discount);
            // The check ignores case: "offer" or "OFFER" picks offer_detail2, and any other type,
            // including null, picks offer_detail.
            if (type != null && type.equalsIgnoreCase("Offer")) {
                headerView.setText(getResources().getString(R.string.offer_detail2));
            } else {
                headerView.setText(getResources().getString(R.string.offer_detail));
            }
            // Picasso is skipped for a null or empty URL, leaving categoryLogo as the layout
            // defines it.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Picasso.with(this).load(imageUrl).into(binding.categoryLogo);
            }

            binding.copyCodeValueTv.setText(copyCodeValue);

        } else {
            finish();
        }

        ImageView ivBack = findViewById(R.id.back_arrow_img);
        ivBack.setOnClickListener(new OfferDetailFinishClickListener(this));

        // Assigned before the click listeners are attached, so any tap finds it set.
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // With a null or empty type, the button keeps the layout's text. "coupon" in any case gets
        // the coupon-code label, and every other type gets the view-deal label; for example, type
        // "Deal" shows view_deal.
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("coupon")) {
                binding.btnGetCupon.setText(getResources().getString(R.string.get_coupon_code));
            } else {
                binding.btnGetCupon.setText(getResources().getString(R.string.view_deal));
            }
        }

        binding.btnGetCupon.setOnClickListener(new CouponActionClickListener(this, binding, this));

        binding.categoryName.setText(storeName);
        binding.categoryDescription.setText(description);
        binding.categoryShort.setText(title);

        binding.copyCodeTv.setOnClickListener(new CopyCodeClickListener(this, this));

        bannerHelper = new BannerAdLoader();
        bannerHelper.loadSpot((LinearLayout) findViewById(R.id.ll_banner),20,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerHelper!=null){
            bannerHelper.destroyAds();
        }
    }
}
