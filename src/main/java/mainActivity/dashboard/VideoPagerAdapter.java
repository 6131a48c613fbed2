/*
 * Pages guide videos. Each page shows a title and a thumbnail fetched from YouTube's image host by
 * video id, and tapping the thumbnail opens the video screen. instantiateItem stores the new
 * page's views in adapter fields, and loadVideoThumbnail then works on the thumbnail field. The
 * two steps must therefore run in that order, with no other page inflated in between. The
 * thumbnail click listener calls back into sendAnalytics to log which page was tapped.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import utils.AppUtils;

public class VideoPagerAdapter extends PagerAdapter {
    /**
     * These hold the views of the most recently inflated page and are overwritten by every
     * instantiateItem.
     */
    TextView titleText;
    ImageView thumbnail;
    ArrayList<DashboardAdapter.GuideItem> videos;
    LayoutInflater inflater;
    Context context;

    public VideoPagerAdapter(Context context, ArrayList<DashboardAdapter.GuideItem> videos) {
        this.context = context;
        this.videos = videos;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((View) o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = inflater.inflate(R.layout.guide_pager_item, container, false);
        thumbnail = (ImageView) v.findViewById(R.id.youtube_thumbnail);
        titleText = (TextView) v.findViewById(R.id.tv_video_title);
        titleText.setText(videos.get(position).getTitle());

        container.addView(v);
        // This must run after the field assignments above, because it loads into whatever the
        // thumbnail field holds now.
        loadVideoThumbnail(videos.get(position).getId(), position);
        return v;
    }

    /**
     * Builds the image path from the id, so id abc gives …/vi/abc/hqdefault.jpg. It also attaches
     * a listener carrying the id and the page index.
     */
    public void loadVideoThumbnail(String videoId, int position) {
        Picasso.with(context).load("https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg")
                .into(thumbnail);
        thumbnail.setOnClickListener(new VideoThumbnailClickListener(this, videoId, position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned as the page key.
        container.removeView((View) object);

    }

    /**
     * Logs one key-value pair as an analytics event, tagged with "index " followed by the given
     * position string.
     */
    void sendAnalytics(String key, String value, String position) {
        Bundle bunde = new Bundle();
        bunde.putString(key, value);
        AppUtils.logFirebaseEvent(context, bunde, "index " + position);
    }
}
