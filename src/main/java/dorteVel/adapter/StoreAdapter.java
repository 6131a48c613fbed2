/*
 * Shows store logos in a list, loading each one from its logo link with Picasso and a no-image
 * placeholder. Tapping a logo passes the matching CashbackVoucher to the OnStoreSelectedListener
 * through StoreClickListener. StoreClickListener reads this adapter's package-visible listener and
 * stores fields.
 */
package dorteVel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import redeemCashback.model.CashbackVoucher;

public class StoreAdapter extends RecyclerView.Adapter {

    /**
     * Every row reports the same view type, so all rows share the one StoreViewHolder layout.
     */
    private final int viewType = 1;
    OnStoreSelectedListener listener;
    List<CashbackVoucher> stores;
    private Context context;

    public StoreAdapter(Context context, OnStoreSelectedListener listener, List<CashbackVoucher> stores) {
        this.context = context;
        this.listener = listener;
        this.stores = stores;
    }


    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only StoreViewHolder instances.
        StoreViewHolder holder = (StoreViewHolder) viewHolder;
        Picasso.with(context).load(stores.get(position).getLogoLink()).placeholder(R.drawable.no_image_found).into(holder.logoView);
        // A fresh listener is set on each bind, capturing this position, so a recycled row opens
        // its current store.
        holder.logoView.setOnClickListener(new StoreClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stores_item_voucher, viewGroup, false);
        return new StoreViewHolder(v);
    }


    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public interface OnStoreSelectedListener {
        void onStoreSelected(CashbackVoucher store);
    }

    private class StoreViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        private StoreViewHolder(View itemView) {
            super(itemView);
            logoView = (ImageView) itemView.findViewById(R.id.iv_store_logo);
        }
    }
}
