/*
 * Makes the tapped size chip the only selected variant. It clears every flag, highlights the
 * tapped chip, shows that variant's details, marks it selected, reports its size, and then rebinds
 * the whole list.
 */
package shopping.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.application.onead.R;

import shopping.ShoppingDetailActivity;

class SizeSelectClickListener implements View.OnClickListener {

    final SizeAdapter adapter;
    final SizeAdapter.SizeViewHolder holder;

    SizeSelectClickListener(SizeAdapter adapter, SizeAdapter.SizeViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        adapter.clearSelection();
        holder.sizeView.setBackground(ContextCompat.getDrawable(adapter.context, R.drawable.blue_line_drawable_2dp_corner));
        ((ShoppingDetailActivity) adapter.context).showVariantDetails(adapter.sizes.get(holder.getAdapterPosition()));
        // getAdapterPosition is read when the tap happens, so the variant matches the row's
        // current position even though the listener was attached on an earlier bind.
        adapter.sizes.get(holder.getAdapterPosition()).setSelected(true);
        adapter.listener.onSizeSelected(adapter.sizes.get(holder.getAdapterPosition()).getSize());
        // Rebinding restores the plain border on the previously selected chip, which would
        // otherwise keep its highlight.
        adapter.notifyDataSetChanged();
    }
}
