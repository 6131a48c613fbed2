/*
 * Binds a list of WithdrawInBankActivity.AmountItem entries into RecyclerView rows, each showing
 * the rs string followed by the item's amount. onCreateViewHolder inflates item_amount_cashout,
 * and the holder looks up the tvAmount text and the ll_border layout once. onBindViewHolder then
 * chooses the selected or unselected background and text colour from each item's isSelected flag.
 * The adapter reads the caller's list reference directly, so the row count and selection state
 * follow whatever that list holds at the next bind.
 */
package app.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import withdrawBalance.activity.WithdrawInBankActivity;

public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.AmountViewHolder> {

    /**
     * The caller's list, held without copying; getItemCount and onBindViewHolder both read it
     * directly.
     */
    List<WithdrawInBankActivity.AmountItem> amounts;
    private Context context;
    AmountSelectionListener selectionListener;

    public AmountAdapter(Context context, List<WithdrawInBankActivity.AmountItem> amounts, AmountSelectionListener selectionListener) {
        this.context = context;
        this.amounts = amounts;
        this.selectionListener = selectionListener;
    }

    @Override
    public void onBindViewHolder(final AmountViewHolder holder, int position) {
        holder.amountText.setText(context.getString(R.string.rs) + " " + amounts.get(position).getAmount());
        // Both branches set the background and the colour because holders are recycled; setting
        // only one state would leave a reused row styled like the item it showed before.
        if (!amounts.get(position).isSelected()) {
            holder.borderLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.unslected_drawable));
            holder.amountText.setTextColor(android.graphics.Color.parseColor("#8B8B8B"));
        } else {
            holder.borderLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_drawable));
            holder.amountText.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        }

        // A new listener is attached on every bind, replacing the one on a recycled row; it is
        // given the adapter, not the row position.
        holder.amountText.setOnClickListener(new AmountClickListener(this));
    }




    @Override
    public int getItemCount() {
        return amounts.size();
    }

    @Override
    public AmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_amount_cashout, parent, false);
        AmountViewHolder amountViewHolder = new AmountViewHolder(view);
        return amountViewHolder;
    }



    /**
     * Caches the two views that binding changes, so findViewById runs once per inflated row rather
     * than once per bind.
     */
    public class AmountViewHolder extends RecyclerView.ViewHolder  {

        private TextView amountText;
        private LinearLayout borderLayout;

        public AmountViewHolder(View itemView) {
            super(itemView);
            amountText = (TextView) itemView.findViewById(R.id.tvAmount);
            borderLayout = (LinearLayout) itemView.findViewById(R.id.ll_border);
        }


    }

    public interface AmountSelectionListener{
    }

}
