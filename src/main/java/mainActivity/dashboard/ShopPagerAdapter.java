/*
 * Pages a product list in a ViewPager where each page takes half the pager width, so two products
 * show at once. instantiateItem inflates a card for a position. It fills the title, the discounted
 * price, an optional struck-out full price with discount percent, an optional cashback row and a
 * Picasso-loaded image. It then attaches a click listener carrying the position and adds the card
 * to the container. destroyItem removes that same card. The card view itself serves as the page
 * key.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import com.squareup.picasso.Picasso;
import mainActivity.myNetwork.barChart.ChartUtils;
import shopping.orders.ProductListResponse;
import utils.AppUtils;

public class ShopPagerAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * The products shown, one per page. getCount follows this list's size.
     */
    List<ProductListResponse.Product> items;
    /**
     * Receiver of product selections. It is kept here so ShopPagerClickListener can reach it
     * through this adapter.
     */
    ShopItemListener listener;

    public ShopPagerAdapter(Context context, List<ProductListResponse.Product> items, ShopItemListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        // The inflater is looked up once from the system service and reused for every page.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated view itself as the key, so an identity comparison
        // is enough.
        return view == ((View) o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false and added to the container explicitly further down.
        View v = inflater.inflate(R.layout.dashboard_shop_item, container, false);
        LinearLayout itemLayout = (LinearLayout) v.findViewById(R.id.ll_item);
        RelativeLayout cashbackLayout = (RelativeLayout) v.findViewById(R.id.rl_cashback);
        TextView totalPriceText = (TextView) v.findViewById(R.id.tv_total_price);
        TextView profitText = (TextView) v.findViewById(R.id.tvPerProfit);
        TextView titleText = (TextView) v.findViewById(R.id.txt_feature_item);
        TextView amountText = (TextView) v.findViewById(R.id.txt_feature_amount);
        TextView cashbackText = (TextView) v.findViewById(R.id.txt_cashback);
        ImageView imageView = (ImageView) v.findViewById(R.id.img_feature);
        titleText.setText(items.get(position).getTitle());

        double discountedPrice = items.get(position).getDiscountedPrice();
        double price = items.get(position).getPrice();
        double oneAdCashback = items.get(position).getOneAdCashback();
        // The struck-out price and the percent show only when price exceeds discountedPrice.
        // Example: price 200 and discounted 150 give 100 - 15000/200 = 25.0, passed to
        // formatAmount as "25.0" with % appended. Equal prices hide both views.
        if ((price - discountedPrice) > 0) {
            profitText.setText(AppUtils.formatAmount("" + (100 - ((discountedPrice * 100) / price))) + "%");
            totalPriceText.setVisibility(View.VISIBLE);
            profitText.setVisibility(View.VISIBLE);
            totalPriceText.setText(context.getString(R.string.rs) + " "
                    + AppUtils.formatAmount("" + price));
        } else {
            totalPriceText.setVisibility(View.GONE);
            profitText.setVisibility(View.GONE);
        }
        // The discounted price is always shown, whether or not there is a discount.
        amountText.setText(context.getString(R.string.rs) + " "
                + AppUtils.formatAmount("" + discountedPrice));
        // The cashback row appears only for a positive amount. Zero or negative hides it.
        if (oneAdCashback > 0) {
            cashbackText.setText(AppUtils.formatAmount("" + oneAdCashback) + " " + context.getString(R.string.Cashback));
            cashbackLayout.setVisibility(View.VISIBLE);
        } else {
            cashbackLayout.setVisibility(View.GONE);
        }
        // The strike-through flag is added even when the view is hidden, so the full price is
        // always struck out when it does show.
        totalPriceText.setPaintFlags(totalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Loading is skipped for an empty or null url. Otherwise Picasso fits the image inside the
        // view and shows the placeholder while loading and on error.
        if (!TextUtils.isEmpty(items.get(position).getImageUrl())) {
            ChartUtils.convertDpToPixel(156, context);
            Picasso.with(context)
                    .load(AppUtils.buildImageUrl(items.get(position).getImageUrl())).fit()
                    .centerInside()
                    .placeholder(R.drawable.shop_placeholder)
                    .error(R.drawable.shop_placeholder)
                    .into(imageView);
        }

        // The listener captures this position, so a tap reports the product at this page index.
        itemLayout.setOnClickListener(new ShopPagerClickListener(this, position));
        // The page must be added to the container before it is returned, because PagerAdapter
        // leaves attaching to the adapter.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned as the page key.
        container.removeView((View) object);

    }

    @Override
    public float getPageWidth(int position) {
        // Every page is half the pager width, which places two cards side by side.
        return 0.5f;
    }

    /**
     * Callback for a chosen product, taking a title, an id, a size value and a cashback string.
     */
    public interface ShopItemListener {
        void onItemSelected(String title, String id, int size, String cashback);
    }
}
