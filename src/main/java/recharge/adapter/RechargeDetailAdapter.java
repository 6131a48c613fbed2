/*
 * Binds recharge-history entries to item_recharge_detail rows. Each row shows the type, number,
 * short-format date and amount with the rupee label, an optional icon, and a status whose text
 * colour depends on its value. A tap anywhere on a row's container is handled by
 * DetailClickListener. That listener uses this adapter's context to open the detail confirmation
 * screen for the item's id.
 */
package recharge.adapter;

import android.content.Context;
import android.graphics.Color;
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

import java.util.ArrayList;

import recharge.Response.history.RechargeItem;
import utils.AppUtils;

public class RechargeDetailAdapter extends
        RecyclerView.Adapter<RechargeDetailAdapter.DetailViewHolder> {

    /**
     * Left package-private because DetailClickListener starts its activity from this context.
     */
    Context context;
    private ArrayList<RechargeItem> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        RechargeItem item = items.get(position);
        holder.type.setText(item.getRechargeType());
        holder.number.setText(item.getRechargeNo());
        holder.date.setText(AppUtils.formatShortDate(item.getRechargeDate()));

        // English statuses are compared after lower-casing, so "SUCCESS" and "Success" both match,
        // while the Hindi success word must match exactly. Only whole-word matches count:
        // "Cancelled" lower-cases to "cancelled", fails the "cancel" test and falls through to
        // black. Every branch sets a colour, so a recycled row never keeps the previous row's
        // colour.
        if (item.getStatus().toLowerCase().equals("success") || item.getStatus().equals("सफल")) {
            holder.status.setTextColor(Color.parseColor("#3BB972"));//Color green
        } else if (item.getStatus().toLowerCase().equals("cancel")) {
            holder.status.setTextColor(Color.parseColor("#D62B33"));//Color red
        } else if (item.getStatus().toLowerCase().equals("pending")) {
            holder.status.setTextColor(Color.parseColor("#FF9317"));//Color orange
        } else {
            holder.status.setTextColor(Color.parseColor("#000000"));//Color black
        }

        // Rows without an icon URL skip the image load and clear any icon left in a recycled
        // view.
        if(!TextUtils.isEmpty(item.getIcon())){
            Picasso.with(context).load(item.getIcon()).into(holder.icon);
        } else {
            Picasso.with(context).cancelRequest(holder.icon);
            holder.icon.setImageDrawable(null);
        }

        // The status text is set as received, so the colour chosen above and the displayed text
        // come from the same value.
        holder.status.setText(item.getStatus());
        holder.amount.setText(context.getString(R.string.rupee) + " " + item.getAmount());
        // A new listener bound to the item itself is attached on each bind, replacing the one from
        // the row's previous use.
        holder.container.setOnClickListener(new DetailClickListener(this, item));
    }

    @Override
    public RechargeDetailAdapter.DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RechargeDetailAdapter.DetailViewHolder holder =
                new RechargeDetailAdapter.DetailViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_recharge_detail, parent, false));
        return holder;
    }

    public RechargeDetailAdapter(Context context, ArrayList<RechargeItem> rechargeItems) {
        this.context = context;
        this.items = rechargeItems;
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {

        TextView number;
        TextView type;
        TextView date;
        ImageView icon;
        TextView amount;
        TextView status;
        LinearLayout container;

        public DetailViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.img_recharge);
            number = (TextView) itemView.findViewById(R.id.txt_number);
            type = (TextView) itemView.findViewById(R.id.txt_type);
            date = (TextView) itemView.findViewById(R.id.txt_date);
            amount = (TextView) itemView.findViewById(R.id.txt_amount);
            status = (TextView) itemView.findViewById(R.id.txt_result);
            container = (LinearLayout) itemView.findViewById(R.id.ll_parent_recharge);
        }
    }
}
