/*
 * Shows a plain list of news items, each inflated from the news_item layout with an image, title
 * and site name. Rows map one-to-one to list positions. Tapping a row hands the adapter and
 * position to ListClickListener, which reads the item back from items and opens its details.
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

import com.squareup.picasso.Picasso;

import java.util.List;

import app.news3.NewsItem;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsListHolder> {
    /**
     * Package-visible so ListClickListener can start activities from it and finish it.
     */
    Context context;
    List<NewsItem> items;

    public NewsListAdapter(Context context, List<NewsItem> items) {
        this.context = context;
        this.items = items;
    }


    public class NewsListHolder extends RecyclerView.ViewHolder {


        LinearLayout container;
        TextView title;
        TextView channel;
        ImageView image;

        public NewsListHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.llParent);
            image = (ImageView) itemView.findViewById(R.id.ivNews);
            title = (TextView) itemView.findViewById(R.id.tvNewsTitle);
            channel = (TextView) itemView.findViewById(R.id.tvNewsChannelName);
        }
    }




    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(NewsListHolder holder, int position) {

        // Picasso loads the main image, showing default_2column until it arrives.
        Picasso.with(context).load(items.get(position).getMainImage()).placeholder(R.drawable.default_2column).into(holder.image);
        holder.title.setText(items.get(position).getTitle());
        holder.channel.setText(items.get(position).getSite());


        // A new listener is made on every bind, so a recycled row always reports its current
        // position.
        holder.container.setOnClickListener(new ListClickListener(this, position));

    }

    @Override
    public NewsListAdapter.NewsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.news_item, parent, false);
        NewsListAdapter.NewsListHolder vh = new NewsListAdapter.NewsListHolder(v);
        return vh;
    }
}
