/*
 * Binds product summaries into a RecyclerView, using the same card layout as the shop pager.
 * onCreateViewHolder inflates a card, and ShopViewHolder looks up its views once. onBindViewHolder
 * then fills the price, an optional struck-out original price with a whole-number discount, the
 * title, the image and the cashback row, and attaches a click listener holding the item. Holders
 * are reused, so the visibility of the price and cashback rows is set on both branches of each
 * check. This keeps a recycled card from showing the previous item's rows. Selections leave
 * through ShopItemSelectedListener.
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

import java.util.List;

import com.squareup.picasso.Picasso;
import mainActivity.myNetwork.barChart.ChartUtils;
import shopping.category.CategoryProductsResponse;
import utils.AppUtils;

public class ShopRecyclerAdapter extends RecyclerView.Adapter<ShopRecyclerAdapter.ShopViewHolder> {
    /**
     * Summaries shown in list order. getItemCount follows this list's size.
     */
    List<CategoryProductsResponse.ProductSummary> items;
    /**
     * Receiver of selections, reached by ShopItemClickListener through this adapter.
     */
    ShopItemSelectedListener listener;
    private Context context;
    boolean initialized;

    public  ShopRecyclerAdapter(Context context, List<CategoryProductsResponse.ProductSummary> items, ShopItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.initialized = initialized;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ShopViewHolder holder, int position) {
        final CategoryProductsResponse.ProductSummary item = items.get(position);
        holder.amountText.setText(context.getString(R.string.rs) + " " + item.getDiscountedPrice());
        // Only a difference of exactly zero hides the original price and percent. Any other
        // difference shows them, including a discounted price above the price.
        if ((item.getDiscountedPrice() - item.getPrice()) == 0) {
            holder.totalPriceText.setVisibility(View.GONE);
            holder.profitText.setVisibility(View.GONE);
        } else {
            holder.totalPriceText.setVisibility(View.VISIBLE);
            holder.profitText.setVisibility(View.VISIBLE);
            holder.totalPriceText.setText(context.getString(R.string.rs) + " "
                    + item.getPrice());
            // The flag is ORed in, so binding a recycled holder again leaves it set once rather
            // than toggling it.
            holder.totalPriceText.setPaintFlags(holder.totalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Example: price 200 and discounted 150 give calculateDiscountPercent 25, shown as
            // 25%.
            holder.profitText.setText("" + calculateDiscountPercent(item.getPrice(), item.getDiscountedPrice()) + "%");
        }
        holder.titleText.setText(item.getTitle());
        // Picasso loads only for a non-empty url. It fits the image inside the view and shows the
        // placeholder while loading and on error.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            ChartUtils.convertDpToPixel(156, context);
            Picasso.with(context)
                    .load(AppUtils.buildImageUrl(item.getImageUrl())).fit()
                    .centerInside()
                    .placeholder(R.drawable.shop_placeholder)
                    .error(R.drawable.shop_placeholder)
                    .into(holder.imageView);
        }
        // Each bind attaches a new listener carrying the current item, which replaces the listener
        // from any earlier bind of this holder.
        holder.itemLayout.setOnClickListener(new ShopItemClickListener(this, item));
        // The isEmpty check comes first, so parseDouble never sees an empty or null string. A
        // parsed zero hides the row, and any other value shows the raw string. A non-numeric
        // string makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(item.getOneAdCashback()) || Double.parseDouble(item.getOneAdCashback()) == 0) {
            holder.cashbackLayout.setVisibility(View.GONE);
        } else {
            holder.cashbackLayout.setVisibility(View.VISIBLE);
            holder.cashbackText.setText(item.getOneAdCashback() + " " + context.getString(R.string.cashback));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches holder views itself.
        View v = LayoutInflater.from(context).inflate(R.layout.dashboard_shop_item, parent, false);
        ShopViewHolder holder = new ShopViewHolder(v);
        return holder;
    }

    /**
     * Returns the percent off mrp, truncated toward zero by the int cast. Example: mrp 300 and
     * price 200 give 100 - 66.67 = 33.33, which becomes 33, not a rounded value.
     */
    public int calculateDiscountPercent(double mrp, double price) {
        return (int) (100 - ((price * 100) / mrp));
    }

    /**
     * Caches the card's view references so each bind needs no findViewById lookups.
     */
    public class ShopViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView titleText;
        TextView cashbackText;
        RelativeLayout cashbackLayout;
        TextView amountText;
        TextView totalPriceText;
        TextView profitText;
        ImageView imageView;

        public ShopViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            titleText = (TextView) itemView.findViewById(R.id.txt_feature_item);
            cashbackText = (TextView) itemView.findViewById(R.id.txt_cashback);
            cashbackLayout = (RelativeLayout) itemView.findViewById(R.id.rl_cashback);
            amountText = (TextView) itemView.findViewById(R.id.txt_feature_amount);
            totalPriceText = (TextView) itemView.findViewById(R.id.tv_total_price);
            profitText = (TextView) itemView.findViewById(R.id.tvPerProfit);
            imageView = (ImageView) itemView.findViewById(R.id.img_feature);
        }
    }

    /**
     * Callback for a chosen product, taking a title, an id, a size value and a cashback string.
     */
    public interface ShopItemSelectedListener {
        void onItemSelected(String title, String id, int size, String cashback);
    }
}
