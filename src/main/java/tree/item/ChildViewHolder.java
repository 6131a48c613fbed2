/*
 * View holder for a tree node drawn with fouth_level_layout, which holds a title, an arrow and a
 * checkbox. bindNode shows the node's value and sets the arrow angle from the expanded state.
 * onNodeToggled animates to the same angles: 90 degrees when open, 0 when closed.
 */
package tree.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import tree.TreeNode;
import tree.base.CheckableViewHolder;

public class ChildViewHolder extends CheckableViewHolder {

    TextView headerTitle;
    ImageView arrowImage;
    private CheckBox checkBox;

    public ChildViewHolder(View view) {
        super(view);
        headerTitle = view.findViewById(R.id.header_title);
        arrowImage = view.findViewById(R.id.arrow_image);
        checkBox=view.findViewById(R.id.item_data);
    }

    @Override
    public void bindNode(TreeNode node) {
        headerTitle.setText(node.getValue().toString());
        // Sets the angle without animation, so a rebound holder shows the right state at once.
        arrowImage.setRotation(node.isExpanded()?90:0);
    }

    @Override
    public void onNodeToggled(TreeNode node, boolean expanded) {
        if (expanded) {
            // A 200 ms rotation that ends at the angle bindNode would set.
            arrowImage.animate().rotation(90).setDuration(200).start();
        } else {
            arrowImage.animate().rotation(0).setDuration(200).start();
        }
    }

    @Override
    public  int getCheckableViewId() {
        // Names item_data, the checkbox looked up in the constructor, as the view that carries the
        // check state.
        return R.id.item_data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fouth_level_layout;
    }
}
