/*
 * Drives the recent-recharges list, where each RechargeItem becomes a recharge row or a banner ad
 * slot depending on its viewType. Recharge rows show the number, the formatted last-recharge date
 * and the carrier logo. A tap on a row's amount box reports the item through
 * OnRechargeItemClickListener, which the hosting Context implements. One BannerAdLoader owned by
 * the adapter fills the banner slots, and releaseAds hands its cleanup call on.
 */
package recharge.adapter;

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

import java.util.ArrayList;

import recharge.Response.model.RechargeItem;
import utils.AppUtils;
import utils.BannerAdLoader;

public class RecentRechargeAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<RechargeItem> items;
    OnRechargeItemClickListener listener;
    /**
     * Created in the constructor and used for every banner slot, so one loader serves the whole
     * list.
     */
    BannerAdLoader adLoader;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items without a viewType fall back to 0, so entries whose JSON omits it render as
        // recharge rows; only 1 gets the banner layout.
        return items.get(position).getViewType() == null ? 0 : items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecentRechargeViewHolder) {
            RecentRechargeViewHolder viewHolder = (RecentRechargeViewHolder) holder;
            bindRecentRecharge(viewHolder, items.get(position));
        } else if (!items.get(position).getIsadLoaded()) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            loadBanner(bannerViewHolder);
            items.get(position).setIsadLoaded(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // view type 1 is a banner ad slot
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.inmobi_banner_container, parent, false);
            viewHolder = new BannerViewHolder(view);
        } else {
            viewHolder = new RecentRechargeViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_recent_recharge, parent, false));
        }
        return viewHolder;
    }

    public RecentRechargeAdapter(Context context, ArrayList<RechargeItem> rechargeItems) {
        this.context = context;
        this.items = rechargeItems;
        // The Context must implement OnRechargeItemClickListener, or this cast throws
        // ClassCastException.
        listener = (OnRechargeItemClickListener) context;
        adLoader = new BannerAdLoader();
    }

    public class RecentRechargeViewHolder extends RecyclerView.ViewHolder {

        TextView amount;
        TextView number;
        TextView date;
        ImageView icon;

        public RecentRechargeViewHolder(View itemView) {
            super(itemView);
            amount = (TextView) itemView.findViewById(R.id.txt_amount_box);
            number = (TextView) itemView.findViewById(R.id.txt_number_recent);
            date = (TextView) itemView.findViewById(R.id.txt_number_date);
            icon = (ImageView) itemView.findViewById(R.id.img_recent);
        }
    }

    public interface OnRechargeItemClickListener {
        void onRechargeItemClick(RechargeItem item);
    }

    private void loadBanner(BannerViewHolder bannerViewHolder) {
        // Hands the slot's LinearLayout and the context to the shared loader, along with the fixed
        // spot value 66.
        adLoader.loadSpot(bannerViewHolder.container, 66, context);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        boolean loaded;

        public BannerViewHolder(View v) {
            super(v);
            container = (LinearLayout) v.findViewById(R.id.inMobiContainerBalance);
            loaded = false;//banner ad loaded in container or not

        }
    }

    private void bindRecentRecharge(RecentRechargeViewHolder holder, RechargeItem item) {
        holder.date.setText(context.getString(R.string.last_recharge_on) + " " + AppUtils.formatDayMonthYear(item.getRechargeDate()));//Date
        holder.number.setText(item.getRechargeNo());
        // Only the amount box is clickable, and its listener carries the item itself rather than a
        // position.
        holder.amount.setOnClickListener(new RechargeItemClickListener(this, item));
        Picasso.with(context).load(AppUtils.getCarrierLogoUrl(item.getOperatorCode())).into(holder.icon);
    }

    /**
     * Passes the call on to the loader's destroyAds. The null check only matters if adLoader has
     * been cleared, since the constructor always sets it.
     */
    public void releaseAds() {
        if (adLoader != null) {
            adLoader.destroyAds();
        }
    }
}
