/*
 * Holds the redeem card's container and its expandable option list, looked up once.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import com.application.onead.R;

/**
 * Redeem card with its expandable options.
 */
public class RedeemHolder extends RecyclerView.ViewHolder {
    public LinearLayout redeemLayout;
    /**
     * ExpandableListView needs an ExpandableListAdapter, not a RecyclerView adapter.
     */
    public ExpandableListView redeemList;

    public RedeemHolder(View itemView) {
        super(itemView);
        redeemLayout = itemView.findViewById(R.id.ll_redeem);
        redeemList = itemView.findViewById(R.id.el_redeem);
    }
}
