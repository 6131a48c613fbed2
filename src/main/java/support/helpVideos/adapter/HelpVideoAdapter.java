/*
 * Shows a list of help videos in a RecyclerView. Each row loads a thumbnail with Picasso from the
 * item's video id and shows its title, and tapping the thumbnail opens DashboardVideoViewActivity
 * for that id. Rows are created as HelpVideoViewHolder, a subclass of the inner VideoViewHolder.
 */
package support.helpVideos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import support.helpVideos.model.HelpVideoItem;

public class HelpVideoAdapter extends RecyclerView.Adapter<HelpVideoAdapter.VideoViewHolder> {
    Context context;
    /**
     * The list is held by reference, and getItemCount reads its size on every call.
     */
    ArrayList<HelpVideoItem> videos;

    public HelpVideoAdapter(Context context, ArrayList<HelpVideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder vh, int i) {
        // The video_url value is used as a bare id and inserted between a fixed thumbnail prefix
        // and suffix.
        String videoId = videos.get(i).getVideo_url();
        loadThumbnail(vh, videoId);
        vh.titleView.setText(videos.get(i).getVideo_title());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_help_video, viewGroup, false);
        return new HelpVideoViewHolder(this, itemView);
    }

    public void loadThumbnail(VideoViewHolder holder, final String id) {
        Picasso.with(context)
                .load("https://img.youtube.com/vi/" + id + "/hqdefault.jpg")
                .into(holder.thumbnail);
        // A new listener replaces the old one on each bind, so a recycled row opens the video it
        // currently shows.
        holder.thumbnail.setOnClickListener(new VideoOpenListener(this, id));
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView titleView;

        public VideoViewHolder(View v) {
            super(v);
            thumbnail = (ImageView) v.findViewById(R.id.youtube_thumbnail);
            titleView = (TextView) v.findViewById(R.id.tv_video_title);
        }
    }
}
