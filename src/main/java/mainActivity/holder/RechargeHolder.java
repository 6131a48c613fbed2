/*
 * Holds the recharge card's four containers: prepaid, postpaid, DTH and data card. Each is looked
 * up by its own id, so each can get its own handler.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import com.application.onead.R;

/**
 * Recharge card with its four kinds.
 */
public class RechargeHolder extends RecyclerView.ViewHolder {
    public LinearLayout prepaidLayout;
    public LinearLayout postpaidLayout;
    public LinearLayout dthLayout;
    public LinearLayout dataCardLayout;

    public RechargeHolder(View itemView) {
        super(itemView);
        // Null if the layout lacks this id.
        prepaidLayout = itemView.findViewById(R.id.ll_prepaid);
        postpaidLayout = itemView.findViewById(R.id.ll_postpaid);
        dthLayout = itemView.findViewById(R.id.ll_dth);
        dataCardLayout = itemView.findViewById(R.id.ll_data_card);
    }
}
