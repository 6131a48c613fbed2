/*
 * Looks up the refer text and the recharge row once per holder, so binding code reuses them
 * instead of searching the view tree each time; either field is null if the row layout lacks that
 * id.
 */
package mainActivity.dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

/**
 * Holds the refer text and recharge row for a referral row in a RecyclerView.
 */
public class ReferralRechargeViewHolder extends RecyclerView.ViewHolder {
    public TextView referText;
    public LinearLayout rechargeLayout;

    public ReferralRechargeViewHolder(View itemView) {
        super(itemView);
        referText = (TextView) itemView.findViewById(R.id.tv_reffer);
        rechargeLayout = (LinearLayout) itemView.findViewById(R.id.ll_main_recharge);
    }
}
