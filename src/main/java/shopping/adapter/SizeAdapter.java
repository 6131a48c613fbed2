/*
 * Shows a product's variants as size chips and tracks which one is selected through each variant's
 * selected flag. onBindViewHolder paints each chip from that flag. For the selected variant, it
 * also calls the size listener and the activity's showVariantDetails on every bind. Taps go to
 * SizeSelectClickListener. Both paths cast the context to ShoppingDetailActivity, so it must be
 * one.
 */
package shopping.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import shopping.ShoppingDetailActivity;
import shopping.catalog.ProductVariant;

public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

    Context context;
    List<ProductVariant> sizes;
    OnSizeSelectListener listener;
    private int selectedPosition;

    public SizeAdapter(Context context, List<ProductVariant> sizes, OnSizeSelectListener listener, int selectedPosition) {

        this.context = context;
        this.sizes = sizes;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_size, parent, false);
        return new SizeViewHolder(view);
    }

    @Override
    public int getItemCount() {

        return sizes.size();
    }

    @Override
    public void onBindViewHolder(SizeViewHolder holder, final int position) {

        holder.sizeView.setText(sizes.get(position).getSize());

        // The selection lives in the variant objects rather than the holder, so it survives
        // recycling and is redrawn on each bind.
        if (!sizes.get(position).isSelected()) {

            holder.sizeView.setBackground(ContextCompat.getDrawable(context, R.drawable.size_border));
        } else {

            // This runs during binding, so every rebind of the selected row, including the one
            // after a tap, reports the selection and shows the variant again.
            listener.onSizeSelected(sizes.get(position).getSize());
            ((ShoppingDetailActivity) context).showVariantDetails(sizes.get(position));
            holder.sizeView.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_line_drawable_2dp_corner));
        }

        holder.sizeView.setOnClickListener(new SizeSelectClickListener(this, holder));
    }

    public class SizeViewHolder extends RecyclerView.ViewHolder {

        TextView sizeView;

        public SizeViewHolder(View itemView) {
            super(itemView);

            sizeView = itemView.findViewById(R.id.txt_size);
        }
    }

    public interface OnSizeSelectListener {

        void onSizeSelected(String size);
    }

    /**
     * Only resets the flags; the chips repaint only after the caller triggers a rebind.
     */
    final void clearSelection() {

        for (int i = 0; i < sizes.size(); i++) {

            sizes.get(i).setSelected(false);
        }
    }
}
