/*
 * Feeds a ViewPager with one page per product image; Picasso fills each page's ImageView from a
 * resized image URL. instantiateItem adds the page to the container and returns the page view
 * itself as its key. isViewFromObject matches that key by identity, and destroyItem removes the
 * same view again.
 */
package shopping.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import mainActivity.myNetwork.barChart.ChartUtils;
import shopping.catalog.ProductImage;

import utils.AppUtils;

public class ProductImagePagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Held by reference; getCount and each page creation read it by position.
     */
    private List<ProductImage> images;

    public ProductImagePagerAdapter(Context context, List<ProductImage> images) {

        this.context = context;
        this.images = images;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {

        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_product_view_pager, container, false);
        // The pager expects instantiateItem to add its own page, and the returned layout is the
        // same object later handed to destroyItem.
        container.addView(layout);

        ImageView imageView = layout.findViewById(R.id.viewpager_image);

        ChartUtils.convertDpToPixel(240.0F, context);
        // The shop placeholder shows while the image loads and stays in place if the load fails.
        Picasso.with(context).load(AppUtils.getResizedImageUrl(images.get(position).getImageUrl()))
                .error(ContextCompat.getDrawable(context, R.drawable.shop_placeholder))
                .placeholder(ContextCompat.getDrawable(context, R.drawable.shop_placeholder)).into(imageView);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public int getCount() {

        return images.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
