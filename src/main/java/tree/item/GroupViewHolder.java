/*
 * View holder for top-level group rows in list_group, showing a title and an arrow. bindNode sets
 * the arrow angle from the expanded state, and onNodeToggled animates to the same angles: 90
 * degrees when open, 0 when closed.
 */
package tree.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import tree.TreeNode;
import tree.base.CheckableViewHolder;

public class GroupViewHolder extends CheckableViewHolder {
    private TextView headerTitle;
    private ImageView arrowImage;

    public GroupViewHolder(View itemView) {
        super(itemView);
        headerTitle = itemView.findViewById(R.id.header_title);
        arrowImage = itemView.findViewById(R.id.arrow_image);
    }

    @Override
    public void bindNode(TreeNode node) {
        headerTitle.setText(node.getValue().toString());
        // Sets the angle without animation, so a rebound holder matches its node at once.
        arrowImage.setRotation(node.isExpanded() ? 90 : 0);
    }

    @Override
    public void onNodeToggled(TreeNode node, boolean expanded) {
        if (expanded) {
            arrowImage.animate().rotation(90).setDuration(200).start();
        } else {
            arrowImage.animate().rotation(0).setDuration(200).start();
        }

    }

    @Override
    public int getCheckableViewId() {
        // Returns 0 because this holder looks up no checkbox, so no view is named as checkable.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_group;
    }
}
