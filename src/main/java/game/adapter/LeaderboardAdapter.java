/*
 * Shows a leaderboard that mixes user rows and banner-ad rows, with each item choosing its own
 * kind through getViewType. Type 0 builds a LeaderboardHolder filled with profile picture, name,
 * rank, score, expected points and position. Any other type builds a BannerHolder whose layout
 * gets an ad from BannerAdLoader. Each item carries an adLoaded flag, so a banner is requested at
 * most once per item even when its row is bound again.
 */
package game.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import game.GameLeaderboardActivity;

import java.util.List;

import utils.BannerAdLoader;

public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GameLeaderboardActivity.LeaderboardResponse.TopWinnerItem> items;

    public LeaderboardAdapter(Context context, List<GameLeaderboardActivity.LeaderboardResponse.TopWinnerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides the row kind; onCreateViewHolder treats 0 as a user row and every other
        // value as a banner.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LeaderboardHolder) {
            try {
                // With no image URL, any pending load is cancelled and the placeholder is shown,
                // so a recycled view does not keep the previous user's picture.
                if (!TextUtils.isEmpty(items.get(position).getUserImage())) {
                    Picasso.with(context).load(items.get(position).getUserImage()).placeholder(R.drawable.profile_user).into(((LeaderboardHolder) holder).profileImage);
                } else {
                    Picasso.with(context).cancelRequest(((LeaderboardHolder) holder).profileImage);
                    ((LeaderboardHolder) holder).profileImage.setImageResource(R.drawable.profile_user);
                }
                // Line breaks in the username are removed before display.
                String name = items.get(position).getUsername().replace("\n", "");
                ((LeaderboardHolder) holder).name.setText(name);
                ((LeaderboardHolder) holder).rank.setText(context.getString(R.string.rank_value).replace("#", " " + String.valueOf(items.get(position).getRank())));
                ((LeaderboardHolder) holder).score.setText(": " + items.get(position).getScore());
                ((LeaderboardHolder) holder).expectedPoints.setText(items.get(position).getExpectedPoints() + "");
                ((LeaderboardHolder) holder).position.setText("#" + items.get(position).getPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The adLoaded flag lives on the item, not the holder, so scrolling back to an ad row
            // does not start a second request for it.
            if (!items.get(position).isAdLoaded()) {
                BannerAdLoader bannerAdLoader = new BannerAdLoader();
                // The ad is loaded into the holder's bannerLayout with spot number 511.
                bannerAdLoader.loadSpot(((BannerHolder) holder).bannerLayout, 511, this.context);
                items.get(position).setAdLoaded(true);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new LeaderboardHolder(LayoutInflater.from(context).inflate(R.layout.leadeboard_list_item, parent, false));
        return new BannerHolder(LayoutInflater.from(context).inflate(R.layout.banner_layout_small_native, parent, false));
    }

    public class LeaderboardHolder extends RecyclerView.ViewHolder {
        ImageView profileImage;
        TextView name, rank, score, expectedPoints, position;

        public LeaderboardHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.ivProfile);
            name = itemView.findViewById(R.id.tv_name);
            rank = itemView.findViewById(R.id.tv_rank);
            score = itemView.findViewById(R.id.tv_score);
            expectedPoints = itemView.findViewById(R.id.tv_status_price);
            position = itemView.findViewById(R.id.tv_position_user);
        }
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        LinearLayout bannerLayout;
        public BannerHolder(View itemView) {
            super(itemView);
            bannerLayout = itemView.findViewById(R.id.banner_layout_);
        }
    }
}
