/*
 * Lists shop categories in a RecyclerView, each with a title and an image, and a tap opens the
 * shopping list for that category through CategoryClickListener. A null categories list counts as
 * empty. Images are loaded with Picasso from a resized URL, and the shop placeholder is used while
 * loading, on error and when a category has no image.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import shopping.orders.ProductCategoryResponse;
import utils.AppUtils;

public class ShopCategoryAdapter extends RecyclerView.Adapter<ShopCategoryAdapter.ShopCategoryViewHolder> {

    Context context;
    /**
     * This list is also passed whole to the next screen by CategoryClickListener as a Serializable
     * extra.
     */
    ArrayList<ProductCategoryResponse.ProductCategory> categories;

    public ShopCategoryAdapter(Context context, ArrayList<ProductCategoryResponse.ProductCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(ShopCategoryViewHolder holder, int position) {

        ProductCategoryResponse.ProductCategory category = categories.get(position);
        holder.titleView.setText(category.getProductCategory());
        // A new listener is created on every bind, so it always carries the category now shown in
        // this row.
        holder.rootLayout.setOnClickListener(new CategoryClickListener(this, category));

        // With no image URL the old load is cancelled and the placeholder shown before returning.
        if (TextUtils.isEmpty(category.getImage()) || TextUtils.isEmpty(category.getImage())) {
            // Without cancelling, a pending load started for the view's previous category could
            // finish later and replace the placeholder with the wrong image.
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shop_placeholder));
            return;
        }

        Picasso.with(context).load(AppUtils.getResizedImageUrl(category.getImage()))
                .fit()
                .centerCrop().placeholder(ContextCompat.getDrawable(context, R.drawable.shop_placeholder))
                .error(ContextCompat.getDrawable(context, R.drawable.shop_placeholder))
                .into(holder.imageView);
    }

    @Override
    public ShopCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context rather than the parent's.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_shop_list_item, parent, false);
        return new ShopCategoryViewHolder(itemView);
    }

    /**
     * Looks up the title, image and clickable root once per holder so binding only sets values.
     */
    public class ShopCategoryViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView imageView;
        RelativeLayout rootLayout;

        public ShopCategoryViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.txt_shop_type);
            imageView = itemView.findViewById(R.id.img_shop);
            rootLayout = itemView.findViewById(R.id.rl_parent);
        }
    }
}
