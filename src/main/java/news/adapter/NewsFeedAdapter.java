/*
 * Binds a content list to a RecyclerView that mixes news rows and banner ad rows. Row n always
 * shows list element n+1, so the first element is never displayed. An element whose id is -10
 * becomes a banner row, and any other element becomes a news row. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder either fills in text and
 * image or starts an ad load. cancelLoad destroys the ads of the most recently started loader.
 */
package news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.squareup.picasso.Picasso;

import java.util.List;

import app.feature.ContentItem;
import utils.BannerAdLoader;

public class NewsFeedAdapter extends RecyclerView.Adapter {
    Context context;

    private List<ContentItem> items;
    /**
     * Replaced on each banner load, so it refers only to the latest loader.
     */
    private BannerAdLoader adLoader;

    public NewsFeedAdapter(Context context,
                           List<ContentItem> contentItems) {

        this.context = context;
        this.items = contentItems;
    }

    /**
     * Does nothing if no banner row has been bound yet.
     */
    public void cancelLoad() {
        if (adLoader != null)
            adLoader.destroyAds();
    }

    public class NewsItemHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        TextView title;
        TextView channel;
        ImageView image;
        private ShimmerFrameLayout shimmerContainer;

        public NewsItemHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.llParent);
            image = (ImageView) itemView.findViewById(R.id.ivNews);
            title = (TextView) itemView.findViewById(R.id.tvNewsTitle);
            channel = (TextView) itemView.findViewById(R.id.tvNewsChannelName);
            shimmerContainer = (ShimmerFrameLayout) itemView.findViewById(R.id.shimmer_view_container);
        }
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        LinearLayout bannerLayout;

        public BannerHolder(View itemView) {
            super(itemView);
            bannerLayout = (LinearLayout) itemView.findViewById(R.id.banner_layout);
        }
    }

    @Override
    public int getItemCount() {
        // One less than the list size because of the +1 offset. For five elements, rows 0 to 3
        // show elements 1 to 4.
        return items.size() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 selects the banner layout in onCreateViewHolder, and 0 selects the news layout.
        if (items.get(position + 1).getId() == -10)
            return -1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NewsItemHolder) {
            NewsItemHolder viewHolder = (NewsItemHolder) holder;
            ContentItem contentItem = items.get(position + 1);
            viewHolder.title.setText(contentItem.getTitle());
            viewHolder.channel.setText(contentItem.getSite());

            // Picasso shows the default_2column placeholder while the main image loads.
            Picasso.with(context).load(contentItem.getMainImage()).placeholder(R.drawable.default_2column).into(viewHolder.image);
            viewHolder.container.setOnClickListener(new FeedClickListener(this, contentItem));
        } else {
            // The loaded flag lives on the list element, so each banner element starts its ad load
            // only once. A later rebind of the same row skips loading.
            if(!items.get(position+1).getLoaded()) {
                items.get(position+1).setLoaded(true);
                BannerHolder bannerHolder = (BannerHolder) holder;
                adLoader = new BannerAdLoader();
                adLoader.loadSpot(bannerHolder.bannerLayout,201,context);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // The type values here must match those returned by getItemViewType, or a banner row would
        // get a news holder and fail the cast in onBindViewHolder.
        if (viewType == -1) {
            View v = LayoutInflater.from(context)
                    .inflate(R.layout.banner_layout, parent, false);
            vh = new BannerHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.news_item, parent, false);
            vh = new NewsItemHolder(v);
        }
        return vh;
    }
}
