/*
 * Pages through image files in a ViewPager, inflating one view per page, adding it to the
 * container and returning that same view as the page key. isViewFromObject therefore compares by
 * identity, and destroyItem removes exactly that view. A tap on any page calls the single listener
 * without passing a position.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.application.onead.R;

import java.io.File;
import java.util.List;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class PhotoPagerAdapter extends PagerAdapter {

    Context context;
    PhotoPagerListener listener;
    LayoutInflater inflater;
    List<File> photos;

    public PhotoPagerAdapter(Context context, List<File> photos, PhotoPagerListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
        // The inflater is fetched once here and reused for every page.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.dashboard_photo_adapter, container,
                false);

        ImageView imgView = (ImageView) itemView.findViewById(R.id.ivFrame);

        // When the path text is empty, loading is skipped and the layout's own image stays.
        if (!TextUtils.isEmpty(photos.get(position).getAbsoluteFile().toString())) {
            // NO_CACHE and NO_STORE make Picasso neither read nor write its memory cache, so each
            // newly created page decodes the file again. The corners are rounded with radius 5 and
            // margin 0.
            Picasso.with(context)
                    .load(new File(photos.get(position).getAbsoluteFile().toString()))
                    .placeholder(R.color.light_gray).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).fit().centerCrop()
                    .transform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(imgView);
        }

        imgView.setOnClickListener(new PhotoPagerClickListener(this));
        // The page is added to the container here because PagerAdapter expects instantiateItem to
        // do that before it returns the key.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface PhotoPagerListener {
        void onPageAction();
    }
}
