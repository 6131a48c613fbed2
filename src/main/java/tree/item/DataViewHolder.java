/*
 * View holder for data rows laid out by list_item_offer_and_coupon. It reports the item_data
 * checkbox as its checkable view and shows the node's value in data_tv through
 * AppUtils.emptyIfNull.
 */
package tree.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.application.onead.R;

import tree.TreeNode;
import tree.base.CheckableViewHolder;

import utils.AppUtils;

public class DataViewHolder extends CheckableViewHolder {
    private CheckBox checkBox;
    private TextView dataText;

    public DataViewHolder(View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.item_data);
        dataText = itemView.findViewById(R.id.data_tv);
    }

    @Override
    public void bindNode(TreeNode node) {
        dataText.setText(AppUtils.emptyIfNull(node.getValue().toString()));
    }

    /**
     * This row has no arrow, so expanding or collapsing has nothing to update.
     */
    @Override
    public void onNodeToggled(TreeNode node, boolean expanded) {
    }

    @Override
    public  int getCheckableViewId() {
        // Shares the item_data id with ChildViewHolder and ThirdLevelViewHolder.
        return R.id.item_data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_offer_and_coupon;
    }
}
