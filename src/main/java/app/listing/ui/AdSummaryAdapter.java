/*
 * Binds a list of ad summaries to rows that show the ad id and a status label, plus activation and
 * expiry dates for active ads only. onCreateViewHolder inflates the row layout once per holder,
 * and AdSummaryHolder looks up its text views once. onBindViewHolder then rewrites text, colour
 * and visibility for each position, so a holder can be reused for ads with different statuses.
 */
package app.listing.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import catalog.BusinessListing;

public class AdSummaryAdapter extends RecyclerView.Adapter {

    /**
     * Used only to resolve the green colour resource for active ads.
     */
    private Context context;

    /**
     * The row count and the row contents both come from this list, indexed by adapter position.
     */
    List<BusinessListing.AdSummary> ads;


    public AdSummaryAdapter(Context context, List<BusinessListing.AdSummary> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an AdSummaryHolder.
        final AdSummaryHolder viewholder = (AdSummaryHolder) holder;
        viewholder.adIdView.setText(String.valueOf("AD ID : " + ads.get(position).getAdId()));
        viewholder.statusView.setText(ads.get(position).getStatus());
        // Status matching ignores case, so "Active" and "PENDING APPROVAL" take the same branches
        // as their lower-case forms. A null or empty status falls through to the grey branch.
        // Every branch sets both the status colour and the date visibility, so a recycled holder
        // never keeps the dates or colour of the ad it showed before.
        if (!TextUtils.isEmpty(ads.get(position).getStatus()) && ads.get(position).getStatus().equalsIgnoreCase("pending approval")) {
            viewholder.statusView.setTextColor(Color.parseColor("#ECAD7A"));
            viewholder.activeView.setVisibility(View.GONE);
            viewholder.expiryView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(ads.get(position).getStatus()) && ads.get(position).getStatus().equalsIgnoreCase("active")) {
            // The dates are joined to the labels exactly as the getters return them, with no
            // formatting, so a null value would show as "null".
            viewholder.activeView.setText("Activated on " + ads.get(position).getActivatedOn());
            viewholder.expiryView.setText("Expiring on " + ads.get(position).getExpiringOn());
            viewholder.activeView.setVisibility(View.VISIBLE);
            viewholder.expiryView.setVisibility(View.VISIBLE);
            viewholder.statusView.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            viewholder.activeView.setVisibility(View.GONE);
            viewholder.expiryView.setVisibility(View.GONE);
            viewholder.statusView.setTextColor(Color.parseColor("#adadad"));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_summary, parent, false);
        AdSummaryAdapter.AdSummaryHolder viewHolder = new AdSummaryAdapter.AdSummaryHolder(v1);
        return viewHolder;
    }

    public class AdSummaryHolder extends RecyclerView.ViewHolder {


        private TextView adIdView;
        private TextView statusView;
        private TextView expiryView;
        private TextView activeView;


        AdSummaryHolder(View view) {
            super(view);
            adIdView = view.findViewById(R.id.tvAdId);
            statusView = view.findViewById(R.id.tvAdSumaryStatus);
            expiryView = view.findViewById(R.id.tvExpiryDate);
            activeView = view.findViewById(R.id.tvActiveDate);
        }
    }
}
