/*
 * Shows voucher amounts as clickable chips, each bound to an AmountClickListener that makes it the
 * selected one. Selection is kept as a flag on each SelectableAmount, not on the views.
 * clearSelection unsets every flag, and onBindViewHolder picks the highlighted or plain border
 * from each item's flag, so the highlight survives view recycling. The OnAmountSelectedListener
 * receives the chosen amount as a string.
 */
package dorteVel.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import dorteVel.model.SelectableAmount;

public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.AmountViewHolder> {

    List<SelectableAmount> amounts;
    Context context;
    OnAmountSelectedListener listener;

    public AmountAdapter(Context context, List<SelectableAmount> amounts, OnAmountSelectedListener listener) {
        this.context = context;
        this.amounts = amounts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    @Override
    public void onBindViewHolder(AmountViewHolder viewHolder, int position) {
        // Concatenating with "" turns the amount into text through its string form.
        viewHolder.amountText.setText("" + amounts.get(position).getAmount());
        if (!amounts.get(position).isSelected()) {
            viewHolder.amountText.setBackground(ContextCompat.getDrawable(context, R.drawable.size_border));
        } else {
            viewHolder.amountText.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_line_drawable_2dp_corner));
        }
        // A new listener is made on each bind so a recycled holder always carries the position it
        // now shows.
        viewHolder.amountText.setOnClickListener(new AmountClickListener(this, viewHolder, position));
    }

    @Override
    public AmountViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.item_amount_voucher, viewGroup, false);
        return new AmountViewHolder(rowView);
    }

    public interface OnAmountSelectedListener {
        void onAmountSelected(String amt);
    }

    /**
     * Package-visible so AmountClickListener can unset every item before flagging the clicked one.
     */
    final void clearSelection() {
        for (int i = 0; i < amounts.size(); i++) {
            amounts.get(i).setSlected(false);
        }
    }

    public class AmountViewHolder extends RecyclerView.ViewHolder {

        TextView amountText;

        public AmountViewHolder(View itemView) {
            super(itemView);
            amountText = (TextView) itemView.findViewById(R.id.txt_size);
        }
    }
}
