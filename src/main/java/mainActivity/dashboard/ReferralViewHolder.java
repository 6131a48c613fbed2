/*
 * Looks up the refer text and the redeem row once per holder, so binding code reuses them instead
 * of searching the view tree each time; either field is null if the layout lacks that id.
 */
package mainActivity.dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

/**
 * Holds the small redeem card: its refer text and redeem row.
 */
public class ReferralViewHolder extends RecyclerView.ViewHolder {
    public TextView referText;
    public LinearLayout redeemLayout;

    public ReferralViewHolder(View itemView) {
        super(itemView);
        referText = (TextView) itemView.findViewById(R.id.tv_reffer_redeem);
        redeemLayout = (LinearLayout) itemView.findViewById(R.id.ll_main_redeem);
    }
}
