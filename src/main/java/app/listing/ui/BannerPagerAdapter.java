/*
 * Drives a fixed three-page image pager in which each page has previous and next buttons.
 * instantiateItem inflates a page, loads one of three fixed image URLs by position, and attaches
 * page listeners. Those listeners write the target index into currentPage and then fire the shared
 * callback, leaving the actual page change to whoever receives it.
 */
package app.listing.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.application.onead.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;

public class BannerPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    callback.ResultCallback listener;
    /**
     * Target page index, 0 to 2, set by NextPageClickListener or PreviousPageClickListener just
     * before the callback fires.
     */
    public int currentPage;

    public BannerPagerAdapter(Context context, callback.ResultCallback listener) {
        this.context = context;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Fixed at three; the page listeners hard-code the same range of 0 to 2.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are compared by identity. The cast assumes the root of the inflated page layout is
        // a LinearLayout, and destroyItem makes the same assumption.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.viewpager_react, container,
                false);

        ImageView imageView = itemView.findViewById(R.id.adsImage);
        CircleImageView prevButton = itemView.findViewById(R.id.previousAd);
        CircleImageView nextButton = itemView.findViewById(R.id.nextAd);
        // Positions 0 and 1 get their own images; position 2 and any other index share the third
        // image.
        if (position == 0) {
            Picasso.with(context).load("https://assets.example/welcome/swiper_01.jpg").into(imageView);
        } else if (position == 1) {
            Picasso.with(context).load("https://assets.example/welcome/swiper_02.jpg").into(imageView);

        } else {
            Picasso.with(context).load("https://assets.example/welcome/swiper_03.jpg").into(imageView);
        }
        // Each page's listeners capture that page's own position, so the target page is computed
        // from the page the button sits on.
        nextButton.setOnClickListener(new NextPageClickListener(this, position));
        prevButton.setOnClickListener(new PreviousPageClickListener(this, position));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }


}
