/*
 * Shows a player's tournament history in one list with three row kinds: completed tournaments,
 * bonus entries and banner ads. getItemViewType picks the kind from each GameStanding's flags,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it by checking the
 * holder's class. Completed rows show logo, date, time span, game name, points, and rank with
 * total score. Bonus rows show a date-time and points. Ad rows ask BannerAdLoader for a banner
 * once per item.
 */
package game.adapter;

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
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import game.model.tour.GameStanding;

import java.util.List;

import utils.AppUtils;
import utils.BannerAdLoader;

public class TourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GameStanding> tours;
    /**
     * Row kinds are 1 for bonus and 2 for ad; type 0, returned by the base class, means a
     * completed-tournament row.
     */
    private int bonusViewType = 1;
    private int adViewType = 2;

    public TourAdapter(Context context, List<GameStanding> tours){
        this.context = context;
        this.tours = tours;
    }

    @Override
    public int getItemCount() {
        return tours.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Bonus is tested before ad, so a standing flagged both ways is shown as a bonus row.
        if (this.tours != null
                && this.tours.get(position).isBonus()) {
            return this.bonusViewType;
        }

        if (this.tours != null
                && this.tours.get(position).isShowAd()) {
            return this.adViewType;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CompletedTourHolder){
            try {
                // Any exception while starting the logo load is ignored, so the row's text is
                // still filled in.
                Picasso.with(context).load(tours.get(position).getGameLogo()).transform(new RoundedCornersTransformation(25, 5)).into(((CompletedTourHolder) holder).logo);
            } catch (Exception e){

            }

            ((CompletedTourHolder) holder).date.setText(AppUtils.formatDateDayMonthYear(tours.get(position).getStartTime()));
            ((CompletedTourHolder) holder).time.setText(AppUtils.formatTimeOfDay(tours.get(position).getStartTime())+"-"+AppUtils.formatTimeOfDay(tours.get(position).getEndTime()));
            ((CompletedTourHolder) holder).name.setText(tours.get(position).getGame());
            ((CompletedTourHolder) holder).coinWin.setText(String.valueOf(tours.get(position).getPointsEarned()));
            ((CompletedTourHolder) holder).rank.setText(context.getString(R.string.rank)+" #"+tours.get(position).getRank()+" "+context.getString(R.string.total_score)+tours.get(position).getTotalScore());
        }else if(holder instanceof BonusHolder){
            ((BonusHolder) holder).date.setText(AppUtils.formatDateDayMonthYear(tours.get(position).getTime())+" "+AppUtils.formatTimeOfDay(tours.get(position).getTime()));
            ((BonusHolder) holder).coinWin.setText(String.valueOf(tours.get(position).getPointsEarned()));
        } else if (holder instanceof AdHolder) {
            // The adLoaded flag on the standing means spot 510 is requested only on the first bind
            // of that item; later binds leave the container as it is.
            if (!tours.get(position).isAdLoaded()) {
                BannerAdLoader bannerAdLoader = new BannerAdLoader();
                bannerAdLoader.loadSpot(((AdHolder) holder).adContainer, 510, this.context);
                tours.get(position).setAdLoaded(true);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == this.bonusViewType) {
            return new BonusHolder(LayoutInflater.from(context).inflate(R.layout.bonous_view, parent, false));
        }else if (viewType == this.adViewType) {
            return new AdHolder(LayoutInflater.from(context).inflate(R.layout.ad_layout_banner, parent, false));
        }
        // Any view type other than 1 or 2 falls through to the completed-tournament layout.
        return new CompletedTourHolder(LayoutInflater.from(context).inflate(R.layout.completed_tour_view, parent,false));
    }

    public class CompletedTourHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView date;
        TextView time;
        TextView name;
        TextView coinWin;
        TextView rank;
        public CompletedTourHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.ivGame);
            date = itemView.findViewById(R.id.tvLiveGameDate);
            time = itemView.findViewById(R.id.tvLiveGameTime);
            name = itemView.findViewById(R.id.tvLiveGAmeName);
            coinWin = itemView.findViewById(R.id.tvCoinWin);
            rank = itemView.findViewById(R.id.tvRank);
        }
    }

    public class BonusHolder extends RecyclerView.ViewHolder {
        public TextView date, coinWin;

        public BonusHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tvDate);
            coinWin = itemView.findViewById(R.id.tvCoinWin);
        }
    }
    public class AdHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;

        public AdHolder(View view) {
            super(view);
            this.adContainer = view.findViewById(R.id.ll_ads);
        }
    }
}
