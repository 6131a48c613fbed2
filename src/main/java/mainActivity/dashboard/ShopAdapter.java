/*
 * Binds products into grid cells of the dashboard shop card, showing the title and discounted
 * price, plus the struck-through price, percent off and a cashback badge when they apply. Product
 * images load through Picasso. The list is kept by reference and read per position by both
 * getItemCount and onBindViewHolder. Each tap hands the product's fields to the ShopItemListener
 * given at construction.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import shopping.orders.ProductListResponse;
import utils.AppUtils;

/**
 * Grid adapter over a product list, on the dashboard shop card layout; a tap passes the product to
 * the listener.
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ShopViewHolder> {
    Context context;
    /**
     * Read on every bind and count, so a change to this list shows only after the matching
     * RecyclerView notify call.
     */
    List<ProductListResponse.Product> items;
    ShopItemListener listener;

    public ShopAdapter(Context context, List<ProductListResponse.Product> items, ShopItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself, while passing
        // parent still gives the inflated root its layout params.
        return new ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.dashboard_shop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {
        // Declared final so the click listener created below can capture this product.
        final ProductListResponse.Product item = items.get(position);
        double price = item.getPrice();
        double discountedPrice = item.getDiscountedPrice();
        holder.titleText.setText(item.getTitle());
        // The discounted price is always the main amount, even when it equals the price, prefixed
        // by the currency string and a space.
        holder.amountText.setText(context.getString(R.string.rs) + " " + AppUtils.formatAmount("" + discountedPrice));
        // Old price and discount show only when the discounted price is below the price.
        if (price - discountedPrice > 0) {
            holder.totalPriceText.setVisibility(View.VISIBLE);
            holder.profitText.setVisibility(View.VISIBLE);
            holder.totalPriceText.setText(context.getString(R.string.rs) + " " + AppUtils.formatAmount("" + price));
            holder.totalPriceText.setPaintFlags(holder.totalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Percent off comes from the ratio: price 200 and discounted 150 give 100 - (150 * 100
            // / 200) = 25, shown as the formatted 25 followed by %.
            holder.profitText.setText(AppUtils.formatAmount("" + (100 - ((discountedPrice * 100) / price))) + "%");
        } else {
            // Both views are hidden explicitly because a recycled holder may still show the
            // previous product's discount views.
            holder.totalPriceText.setVisibility(View.GONE);
            holder.profitText.setVisibility(View.GONE);
        }
        // The null test comes first because the cashback is a boxed value, and comparing a null
        // with 0 would throw on unboxing.
        if (item.getOneAdCashback() != null && item.getOneAdCashback() > 0) {
            holder.cashbackText.setText(AppUtils.formatAmount("" + item.getOneAdCashback()) + " " + context.getString(R.string.Cashback));
            holder.cashbackLayout.setVisibility(View.VISIBLE);
        } else {
            holder.cashbackLayout.setVisibility(View.GONE);
        }
        // With an empty or null url no load starts, so the ImageView keeps whatever it already
        // shows.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            // fit() waits for the view to be measured and scales to its size. The placeholder
            // shows while loading and again if the load fails.
            Picasso.with(context)
                    .load(AppUtils.buildImageUrl(item.getImageUrl())).fit()
                    .centerInside()
                    .placeholder(R.drawable.shop_placeholder)
                    .error(R.drawable.shop_placeholder)
                    .into(holder.imageView);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and cashback go out as text, so a null cashback arrives as the string
                // null.
                listener.onShopItemClick(item.getTitle(), "" + item.getId(), item.getSize(), "" + item.getOneAdCashback());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each cell's views once, so binds reuse the references instead of searching the tree
     * again.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        RelativeLayout cashbackLayout;
        TextView titleText, cashbackText, amountText, totalPriceText, profitText;
        ImageView imageView;

        ShopViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item);
            cashbackLayout = itemView.findViewById(R.id.rl_cashback);
            titleText = itemView.findViewById(R.id.txt_feature_item);
            cashbackText = itemView.findViewById(R.id.txt_cashback);
            amountText = itemView.findViewById(R.id.txt_feature_amount);
            totalPriceText = itemView.findViewById(R.id.tv_total_price);
            profitText = itemView.findViewById(R.id.tvPerProfit);
            imageView = itemView.findViewById(R.id.img_feature);
        }
    }

    /**
     * Receives the tapped product's title, id as text, size and cashback as text.
     */
    public interface ShopItemListener {
        void onShopItemClick(String title, String id, int size, String cashback);
    }
}
