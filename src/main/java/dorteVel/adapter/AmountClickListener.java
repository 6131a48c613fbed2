/*
 * Makes the clicked amount the only selected one. It clears all flags, highlights this row at once
 * and flags the item at the holder's current adapter position. It then reports the amount to the
 * listener and redraws the list.
 */
package dorteVel.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.application.onead.R;

class AmountClickListener implements View.OnClickListener {

    final AmountAdapter adapter;
    final AmountAdapter.AmountViewHolder holder;
    final int position;

    AmountClickListener(AmountAdapter adapter, AmountAdapter.AmountViewHolder amountViewHolder, int pos) {
        this.adapter = adapter;
        holder = amountViewHolder;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.clearSelection();
        holder.amountText.setBackground(ContextCompat.getDrawable(adapter.context, R.drawable.blue_line_drawable_2dp_corner));
        adapter.amounts.get(holder.getAdapterPosition()).setSlected(true);
        adapter.listener.onAmountSelected("" + adapter.amounts.get(position).getAmount());
        // Rebinding every row lets rows that were highlighted before fall back to the plain
        // border.
        adapter.notifyDataSetChanged();
    }
}
