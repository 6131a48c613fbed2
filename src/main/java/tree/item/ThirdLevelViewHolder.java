/*
 * View holder for third-level rows in third_level_item_list. It shows the node's value in data_tv
 * and reports the item_data checkbox as its checkable view.
 */
package tree.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.application.onead.R;

import tree.TreeNode;
import tree.base.CheckableViewHolder;

public class ThirdLevelViewHolder extends CheckableViewHolder {
    private CheckBox checkBox;
    private TextView dataText;

    public ThirdLevelViewHolder(View view) {
        super(view);
        checkBox=view.findViewById(R.id.item_data);
        dataText = view.findViewById(R.id.data_tv);
    }

    @Override
    public void bindNode(TreeNode node) {
        // Unlike DataViewHolder, the text is set from toString without emptyIfNull.
        dataText.setText(node.getValue().toString());
    }


    @Override
    public  int getCheckableViewId() {
        // onNodeToggled is not overridden, so toggling keeps the base no-op.
        return R.id.item_data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.third_level_item_list;
    }
}
