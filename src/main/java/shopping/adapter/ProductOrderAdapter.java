/*
 * Binds the products of one order into RecyclerView rows. Each row shows prices with a computed
 * discount, any cashback, the product image, a return option and a placed, dispatched, delivered
 * tracker. onBindViewHolder drives all of it: discountPercent decides whether the discount views
 * show, canReturn with daysSince decides the return button, and the order status selects which
 * tracker steps, dates and colours appear. Taps leave through two helper listeners, one reporting
 * the product id to the OrderSelectListener taken from the context, the other opening the return
 * policy page.
 */
package shopping.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import shopping.orders.OrderDetailsResponse.OrderProduct;

import utils.AppUtils;

public class ProductOrderAdapter extends RecyclerView.Adapter<ProductOrderAdapter.ProductDetailViewHolder> {

    Context context;
    List<OrderProduct> items;
    /**
     * Set from the context in the constructor; ProductClickListener reads it when a tap happens
     * and skips the call if it is null.
     */
    OrderSelectListener listener;

    /**
     * Holders are recycled, so onBindViewHolder must set every view's visibility and content on
     * each bind instead of relying on layout defaults.
     */
    public class ProductDetailViewHolder extends RecyclerView.ViewHolder {

        ImageView productImage, status1Image, status2Image, status3Image;
        TextView titleView, discountedPriceView, originalPriceView, discountView, sizeView,
                quantityView, payablePriceView, statusView, cashbackView, returnButton, returnProgressView, returnTimeView, knowMoreView;
        TextView orderPlacedLabel, dispatchLabel, deliveredLabel;
        TextView orderPlacedDateView, dispatchDateView, deliveredDateView;
        View progressView1, progressView2;
        RelativeLayout cashbackLayout;
        LinearLayout processLayout;

        public ProductDetailViewHolder(View view) {

            super(view);

            productImage = view.findViewById(R.id.iv_ord_details);
            status1Image = view.findViewById(R.id.img_status1);
            status2Image = view.findViewById(R.id.img_status2);
            status3Image = view.findViewById(R.id.img_status3);

            titleView = view.findViewById(R.id.product_title);
            discountedPriceView = view.findViewById(R.id.tvDiscountedAmount);
            originalPriceView = view.findViewById(R.id.tvAmount);
            discountView = view.findViewById(R.id.tv_discount);
            sizeView = view.findViewById(R.id.tvSize);
            quantityView = view.findViewById(R.id.tvQuantity);
            payablePriceView = view.findViewById(R.id.tvPayableAmount);
            statusView = view.findViewById(R.id.tvStatus);
            cashbackView = view.findViewById(R.id.txt_cashback);
            returnButton = view.findViewById(R.id.txt_return);
            returnProgressView = view.findViewById(R.id.txt_return_progress);

            orderPlacedLabel = view.findViewById(R.id.tv_orederplaced);
            orderPlacedDateView = view.findViewById(R.id.tv_orederplaced_date);
            dispatchLabel = view.findViewById(R.id.tv_dispatch);
            dispatchDateView = view.findViewById(R.id.tv_dispatch_date);
            deliveredLabel = view.findViewById(R.id.tv_delivered);
            deliveredDateView = view.findViewById(R.id.tv_delivered_date);
            progressView1 = view.findViewById(R.id.view_progress1);
            progressView2 = view.findViewById(R.id.view_progress2);

            cashbackLayout = view.findViewById(R.id.rl_cashback);
            processLayout = view.findViewById(R.id.ll_process);

            returnTimeView = view.findViewById(R.id.tvReturnTime);
            knowMoreView = view.findViewById(R.id.tvKnowMore);
        }
    }

    public ProductOrderAdapter(Context context, List<OrderProduct> items) {

        this.context = context;
        this.items = items;

        // The context must implement OrderSelectListener; otherwise this cast throws
        // ClassCastException and the adapter cannot be built.
        listener = (OrderSelectListener) context;
    }

    @Override
    public ProductDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_layout, parent, false);
        return new ProductDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductDetailViewHolder holder, int position) {

        OrderProduct product = items.get(position);

        holder.titleView.setText(product.getTitle());
        holder.sizeView.setText(product.getSize());
        // Prepending an empty string turns the quantity into text, so setText does not take it as
        // a string resource id.
        holder.quantityView.setText("" + product.getQty());
        holder.discountedPriceView.setText(context.getResources().getString(R.string.rs) + " " + product.getPriceAfterDiscount());
        holder.originalPriceView.setText(context.getResources().getString(R.string.rs) + " " + product.getPrice());
        // OR-ing the flag keeps the view's other paint flags, and applying it again on a rebind
        // changes nothing.
        holder.originalPriceView.setPaintFlags(holder.originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // if price is not equal to discounted price then apply discount
        if (discountPercent(product.getPrice(), product.getPriceAfterDiscount()) > 0) {

            // Discount views show only when discountPercent is above zero. A price of 500 with 400
            // after discount gives 20; equal prices give 0, and a higher discounted price gives a
            // negative value, and both of those hide the views.
            holder.discountView.setVisibility(View.VISIBLE);
            holder.payablePriceView.setVisibility(View.VISIBLE);

            holder.discountView.setText(discountPercent(product.getPrice(), product.getPriceAfterDiscount()) + " " + context.getResources().getString(R.string.off));
            holder.payablePriceView.setText(context.getResources().getString(R.string.rs) + " " + product.getPriceAfterDiscount());

        } else {

            // if no discount then just show the price
            holder.discountView.setVisibility(View.GONE);
            holder.payablePriceView.setVisibility(View.GONE);
        }

        // set cashback if available
        if (product.getOneAdCashback() == 0) {

            // Only a cashback of exactly zero hides the block; any other value is shown with the
            // cashback label.
            holder.cashbackLayout.setVisibility(View.GONE);
        } else {

            holder.cashbackLayout.setVisibility(View.VISIBLE);
            holder.cashbackView.setText(product.getOneAdCashback() + " " + context.getString(R.string.cashback));
        }

        //load product image
        Picasso.with(context).load(product.getImageUrl()).fit()
                .centerInside().error(R.drawable.shop_placeholder).into(holder.productImage);

        // return button click listener
        holder.returnButton.setOnClickListener(new ProductClickListener(this, product));

        // check if order can be returned or not
        if (canReturn(product.getReturnDays(), product.getProductOrderStatus(), product.getOrderDate())) {

            // Set on every bind, because a recycled holder may come from a row whose button was
            // visible.
            holder.returnButton.setVisibility(View.VISIBLE);
        } else {

            holder.returnButton.setVisibility(View.GONE);
        }

        // set text for return duration
        holder.returnTimeView.setText("" + context.getString(R.string.return_days_count).replace("#", "" + product.getReturnDays()));

        // click listener for know more option
        holder.knowMoreView.setOnClickListener(new ReturnPolicyClickListener(this));

        /*
        * order status 1 means order has been placed
        * order status 2 means order has been dispatched
        * order status 3 means order has been delivered
        * any other status shows the return progress view
        * */
        switch (product.getProductOrderStatus()) {

            // Statuses other than 1, 2 or 3 hide the tracker, show the return progress text and
            // hide the return button. Java picks the case by value, so listing default first does
            // not catch 1 to 3.
            default:

                holder.processLayout.setVisibility(View.GONE);
                holder.returnProgressView.setVisibility(View.VISIBLE);
                holder.returnButton.setVisibility(View.GONE);

                break;
            // Placed: only the first step is marked done and dated, both connector bars share one
            // colour, and the dispatch and delivered labels are dimmed to 0.2 alpha.
            case 1:

                holder.processLayout.setVisibility(View.VISIBLE);
                // Every case resets these two views, because a recycled holder may still show a
                // default-status layout.
                holder.returnProgressView.setVisibility(View.GONE);

                holder.orderPlacedDateView.setVisibility(View.VISIBLE);
                holder.dispatchDateView.setVisibility(View.GONE);
                holder.deliveredDateView.setVisibility(View.GONE);

                holder.orderPlacedDateView.setText(AppUtils.formatShortDate(product.getOrderDate()));
                holder.status1Image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_step_done));
                holder.status2Image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_step_pending));
                holder.status3Image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_step_pending));

                holder.progressView1.setBackgroundColor(Color.parseColor("#707070"));
                holder.progressView2.setBackgroundColor(Color.parseColor("#707070"));

                holder.dispatchLabel.setAlpha(0.2f);
                holder.deliveredLabel.setAlpha(0.2f);

                break;
            // Dispatched: the first two steps are done and dated, the first bar takes the colour
            // that case 3 gives both bars, and only the delivered label stays dimmed.
            case 2:

                holder.processLayout.setVisibility(View.VISIBLE);
                holder.returnProgressView.setVisibility(View.GONE);

                holder.orderPlacedDateView.setVisibility(View.VISIBLE);
                holder.dispatchDateView.setVisibility(View.VISIBLE);
                holder.deliveredDateView.setVisibility(View.GONE);

                holder.orderPlacedDateView.setText(AppUtils.formatShortDate(product.getOrderDate()));
                holder.dispatchDateView.setText(AppUtils.formatShortDate(product.getDispatchedDate()));
                holder.status1Image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_step_done));
                holder.status2Image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_step_done));
                holder.status3Image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_step_pending));

                holder.progressView1.setBackgroundColor(Color.parseColor("#3BB972"));
                holder.progressView2.setBackgroundColor(Color.parseColor("#707070"));

                // Alpha is restored to full explicitly, since the holder may have been dimmed by
                // an earlier status 1 bind.
                holder.dispatchLabel.setAlpha(1);
                holder.deliveredLabel.setAlpha(0.2f);

                break;
            // Delivered: all three steps are done and dated, both bars take the completed colour,
            // and no label is dimmed.
            case 3:

                holder.processLayout.setVisibility(View.VISIBLE);
                holder.returnProgressView.setVisibility(View.GONE);

                holder.orderPlacedDateView.setVisibility(View.VISIBLE);
                holder.dispatchDateView.setVisibility(View.VISIBLE);
                holder.deliveredDateView.setVisibility(View.VISIBLE);

                holder.orderPlacedDateView.setText(AppUtils.formatShortDate(product.getOrderDate()));
                holder.dispatchDateView.setText(AppUtils.formatShortDate(product.getDispatchedDate()));
                holder.deliveredDateView.setText(AppUtils.formatShortDate(product.getDeliveredDate()));
                holder.status1Image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_step_done));
                holder.status2Image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_step_done));
                holder.status3Image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_step_done));

                holder.progressView1.setBackgroundColor(Color.parseColor("#3BB972"));
                holder.progressView2.setBackgroundColor(Color.parseColor("#3BB972"));

                holder.dispatchLabel.setAlpha(1);
                holder.deliveredLabel.setAlpha(1);

                break;
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * Implemented by the constructor's context; it receives the id of the product whose return
     * button was tapped.
     */
    public interface OrderSelectListener{

        void onOrderSelected(int productId);
    }

    // method to check if the order can be returned or not
    private boolean canReturn(Integer returnDays, Integer orderStatus, String orderDate) {

        // Starts false, so any status other than 3, or an elapsed window, leaves the return
        // denied.
        boolean returnStatus = false;

        // The 'T' between date and time becomes a space to match the pattern daysSince parses, so
        // yyyy-MM-ddTHH:mm:ss turns into yyyy-MM-dd HH:mm:ss. orderDate must not be null.
        orderDate = orderDate.replace("T", " ");

        // check for order status and return duration
        if (orderStatus == 3 && returnDays >= daysSince(orderDate)) {

            // The window counts from the order date and includes its last day: with returnDays 7,
            // seven whole elapsed days still return true and eight do not.
            returnStatus = true;
        }

        return returnStatus;
    }

    // method to get days elapsed since the given date
    private Integer daysSince(String date) {

        // Stays 0 when parsing fails, so an unparseable date counts as no days elapsed.
        int daysPast = 0;

        // Locale.US fixes parsing so it does not depend on the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US);
        try {
            Date then = sdf.parse(date);
            Date now = new Date();
            long diff = now.getTime() - then.getTime();
            // The millisecond difference is divided by 86,400,000 and truncated, so 7 days and 23
            // hours count as 7; a future date gives a negative count.
            daysPast = (int) (diff / (1000 * 60 * 60 * 24));

        }catch (Exception e) {

            AppUtils.logDebug("****", e.getMessage());
        }
        //diff in days
        return daysPast;
    }

    // method to get discount percent
    public int discountPercent(double currentPrice, double discountPrice) {

        //truncate discount to a whole number
        double discount = 100 - ((discountPrice * 100) / currentPrice);
        // The cast truncates: a price of 999 with 800 after discount gives 100 - 80.08 = 19.92,
        // shown as 19.
        return (int) discount;
    }

}
