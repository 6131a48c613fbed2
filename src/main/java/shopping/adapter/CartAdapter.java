/*
 * Binds cart rows: name, size, image, quantity, cashback, and prices scaled by quantity, with a
 * struck-through original price and a discount percentage. Taps on a row go through small listener
 * classes: three reach the CartActionListener and one opens showQuantityDialog. The quantity
 * dialog offers 1 up to at most 5. A choice writes the new quantity to the local database and
 * calls onCartChanged so the owner can refresh.
 */
package shopping.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import shopping.activity.CartActivity;
import shopping.product.CartProduct;
import utils.AppUtils;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    Context context;
    CartActionListener listener;
    private List<CartProduct> items;
    /**
     * The dialog last opened by showQuantityDialog. SizeSelectListener dismisses it through this
     * field.
     */
    AlertDialog quantityDialog;
    /**
     * The last quantity picked in the dialog, as a string from "1" up to the offered maximum.
     */
    String selectedQuantity;
    /**
     * The number of choices in the last dialog, from 1 to 5.
     */
    private int maxQuantity = 0;
    /**
     * Supplies the LayoutInflater used to build the quantity dialog's view.
     */
    CartActivity activity;

    public CartAdapter(Context context, List<CartProduct> items, CartActionListener listener,CartActivity activity) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, final int position) {
        final CartProduct model = items.get(position);
        holder.nameView.setText(model.getName());
        holder.sizeView.setText(model.getSize());
        if (TextUtils.isEmpty(model.getOneadcashback())) {
            holder.cashbackLayout.setVisibility(View.GONE);

        } else {
            holder.cashbackLayout.setVisibility(View.VISIBLE);
            // Cashback is per-unit cashback times quantity: "20" and "3" give 60.0, which is
            // formatted by formatAmount and followed by the cashback string.
            holder.cashbackView.setText(AppUtils.formatAmount(Double.parseDouble(model.getOneadcashback()) * Double.parseDouble(model.getQuantity())+"") + " " + context.getString(R.string.cashback));

        }

        // Without an image the old load is cancelled and the placeholder shown.
        if (!TextUtils.isEmpty(model.getImage())) {
            // Loads the resized image URL, fitted and center-cropped, with the placeholder shown
            // both while loading and on error.
            Picasso.with(context)
                    .load(AppUtils.getResizedImageUrl(model.getImage()))
                    .fit()
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.shop_placeholder))
                    .error(ContextCompat.getDrawable(context, R.drawable.shop_placeholder))
                    .into(holder.imageView);
        } else {
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shop_placeholder));
        }

        // deleteButton and deleteLayout both send onRemoveItem with the product id and size.
        holder.deleteButton.setOnClickListener(new CartDecreaseListener(this, model));
        holder.quantityView.setText(model.getQuantity());
        // Tapping the quantity box opens the quantity dialog, capped by the product's available
        // quantity.
        holder.frameLayout.setOnClickListener(new CartQuantityListener(this,model));

        holder.deleteLayout.setOnClickListener(new CartRemoveListener(this,model));
        holder.nameView.setOnClickListener(new CartItemClickListener(this,model));
        // The prices below are scaled by this parsed quantity, not by the raw string shown in
        // quantityView.
        int quantity = AppUtils.parseIntSafe(model.getQuantity());
        updatePriceViews(holder, quantity, model);
    }


    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cart_layout, parent, false);
        return new CartViewHolder(itemView);
    }

    /**
     * Builds a dialog of tappable numbers from 1 to maxQuantity, each followed by a 1-pixel
     * divider, and keeps it in quantityDialog. productName receives the size from
     * CartQuantityListener and is passed on to the database update.
     */
    public void showQuantityDialog(String productId, String productName, String quantity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        final LayoutInflater layoutInflater = activity.getLayoutInflater();
        final View addView = layoutInflater.inflate(R.layout.custom_dialog_new, null);
        alertDialogBuilder.setView(addView);
        LinearLayout linearLayout = addView.findViewById(R.id.linearLAyoutDynamic);

        // At most five quantities are offered
        if(AppUtils.parseIntSafe(quantity) > 0 && AppUtils.parseIntSafe(quantity) <= 5){
            // Example: an available quantity of 3 gives three choices. Values outside 1 to 5, such
            // as 0 or 8, give five.
            maxQuantity = AppUtils.parseIntSafe(quantity);
        }
        else
            maxQuantity =5;
        final TextView items[] = new TextView[maxQuantity];

        for (int i = 0; i < maxQuantity; i++) {
            TextView tv = new TextView(context);
            tv.setTextColor(Color.parseColor("#3E3E3E"));
            tv.setTextSize(18);
            // Labels are 1-based, so the row at index i shows i + 1.
            tv.setText(i + 1 + "");
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 20, 0, 20);
            linearLayout.addView(tv);

            View view = new View(context);
            view.setBackgroundColor(context.getResources().getColor(R.color.black));
            view.setAlpha(0.4f);
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            view.setLayoutParams(viewParams);
            linearLayout.addView(view);
            // Each row passes its index i, which SizeSelectListener turns into quantity i + 1.
            tv.setOnClickListener(new SizeSelectListener(this,i,productId,productName));
        }

        quantityDialog = alertDialogBuilder.create();
        quantityDialog.show();
    }


    public void updatePriceViews(CartViewHolder holder, int quantity, CartProduct model) {

        // Shows the rs string, a space and quantity times final price as a double: 2 × 150 gives
        // "300.0".
        holder.priceView.setText(context.getResources().getString(R.string.rs) + " " + (quantity * AppUtils.parseDoubleOrZero(model.getFinal_price())));

        // An empty or "0" original price hides both the old price and the discount.
        if (TextUtils.isEmpty(model.getOrignal_price()) || model.getOrignal_price().equalsIgnoreCase("0")) {
            holder.oldPriceView.setVisibility(View.GONE);
            holder.discountView.setVisibility(View.GONE);
        } else {
            // Shown only for a positive discount. Original 200 and final 150 give "25 % OFF" after
            // formatAmount, and an old price of 2 × 200 = 400.0.
            if (calculateDiscount(AppUtils.parseDoubleOrZero(model.getOrignal_price()), AppUtils.parseDoubleOrZero(model.getFinal_price())) > 0) {
                holder.oldPriceView.setText(context.getResources().getString(R.string.rs) + " " + (quantity * AppUtils.parseDoubleOrZero(model.getOrignal_price())));
                holder.discountView.setText(AppUtils.formatAmount(calculateDiscount(AppUtils.parseDoubleOrZero(model.getOrignal_price()), AppUtils.parseDoubleOrZero(model.getFinal_price())) + "") + " % OFF");
                holder.oldPriceView.setVisibility(View.VISIBLE);
                holder.discountView.setVisibility(View.VISIBLE);
            } else {
                // When the original price is not above the final price, the text is still set but
                // both views are hidden.
                holder.oldPriceView.setText(context.getResources().getString(R.string.rs) + " " + (quantity * AppUtils.parseDoubleOrZero(model.getOrignal_price())));
                holder.discountView.setVisibility(View.GONE);
                holder.oldPriceView.setVisibility(View.GONE);
            }
        }
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        private TextView nameView;
        private TextView oldPriceView;
        private TextView priceView;
        private TextView quantityView;
        ImageView deleteButton;
        private TextView sizeView;
        private TextView discountView;
        private TextView cashbackView;
        FrameLayout frameLayout;
        LinearLayout deleteLayout;
        private RelativeLayout cashbackLayout;

        public CartViewHolder(View v) {
            super(v);
            oldPriceView = v.findViewById(R.id.old_price);
            sizeView = v.findViewById(R.id.tvSize);
            quantityView = v.findViewById(R.id.cart_spinner);
            priceView = v.findViewById(R.id.warnty_text);
            imageView = v.findViewById(R.id.ivItem);
            nameView = v.findViewById(R.id.product_title);
            deleteButton = v.findViewById(R.id.ivDeleteItem);
            discountView = v.findViewById(R.id.tv_discount);
            frameLayout = v.findViewById(R.id.frameLAyout);
            deleteLayout = v.findViewById(R.id.ll_delete);
            cashbackView = v.findViewById(R.id.txt_cashback);
            // The strike-through is set once per holder, so every bound old price is drawn crossed
            // out.
            oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            cashbackLayout = v.findViewById(R.id.rl_cashback);
        }
    }

    /**
     * Returns percent off cost as 100 - price × 100 / cost. A zero on either side returns 0, which
     * avoids dividing by zero and means no discount. A price above cost gives a negative value,
     * which updatePriceViews treats as no discount.
     */
    public double calculateDiscount(double cost, double price) {

        if (cost == 0 || price == 0)
            return 0;
        else
            return 100 - ((price * 100) / cost);
    }


    /**
     * Implemented by the cart's owner. onRemoveItem gets the product id and size, onItemSelected
     * gets the name, id, size id and cashback, and onCartChanged runs after a quantity is stored.
     */
    public interface CartActionListener {
        void onRemoveItem(String id, String size);

        void onItemSelected(String name, String id, String cartid, String cashback);

        void onCartChanged();
    }

}
