/*
 * Renders browse-plan rows from PlanDetail entries, showing each plan's amount twice, its detail
 * text and its validity. The listener is the BrowsePlanFragment given to the constructor. A tap on
 * a row's container goes through AmountClickListener, which reads plans and listener from this
 * adapter to turn the amount string into an int.
 */
package recharge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import recharge.BrowsePlanFragment;
import recharge.Response.plan.PlanDetail;

public class PlanAdapter extends
        RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {

    private Context context;
    /**
     * May be null when no fragment is passed; AmountClickListener then ignores taps.
     */
    OnAmountSelectedListener listener;
    List<PlanDetail> plans;

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public void onBindViewHolder(PlanAdapter.PlanViewHolder holder, int position) {
        // Both the talk-time text and the amount box show the R.string.Rs label, a space and the
        // raw amount string. Commas in the amount are stripped only when a tap is handled.
        holder.talkTime.setText(context.getString(R.string.Rs) + " " + plans.get(position).getAmount());
        holder.amountBox.setText(context.getString(R.string.Rs) + " " + plans.get(position).getAmount());
        holder.type.setText(plans.get(position).getDetail());
        holder.validity.setText(" " + plans.get(position).getValidity());
        // Each bind attaches a fresh listener holding the current position, so recycled rows
        // report the plan they now show.
        holder.container.setOnClickListener(new AmountClickListener(this, position));
    }

    @Override
    public PlanAdapter.PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_browse_plan, parent, false);
        PlanAdapter.PlanViewHolder holder = new PlanAdapter.PlanViewHolder(view);
        return holder;
    }

    public PlanAdapter(Context context, List<PlanDetail> plans, BrowsePlanFragment planFragment) {
        this.context = context;
        this.plans = plans;
        listener = planFragment;
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {

        TextView amountBox;
        TextView talkTime;
        TextView type;
        TextView validity;
        RelativeLayout container;

        public PlanViewHolder(View itemView) {
            super(itemView);
            amountBox = (TextView) itemView.findViewById(R.id.txt_amount_box);
            talkTime = (TextView) itemView.findViewById(R.id.txt_talktime);
            type = (TextView) itemView.findViewById(R.id.txt_type);
            validity = (TextView) itemView.findViewById(R.id.txt_validity);
            container = (RelativeLayout) itemView.findViewById(R.id.ll_parent_plan);
        }
    }

    public interface OnAmountSelectedListener {
        void onAmountSelected(int amount);
    }
}
