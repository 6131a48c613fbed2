package tree.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import tree.TreeNode;

/**
 * Base holder for one tree row. treeView stays null until setTreeView is called, and subclasses
 * supply the layout and the binding.
 */
public  abstract   class NodeViewHolder extends RecyclerView.ViewHolder {

    public NodeViewHolder(View itemView) {
        super(itemView);

    }

   protected TreeView treeView;

    public void setTreeView(TreeView treeView) {
        this.treeView = treeView;
    }

    /**
     * Returns the resource id of the layout for this node
     */
    public abstract int getLayoutId();


    /**
     * Applies the node data to the views
     */
    public abstract void bindNode(TreeNode node);

    /**
     * Returns the id of the view that toggles the node, 0 by default.
     */
    public int getToggleTriggerViewId() {
        return 0;
    }

    /**
     * Called when the node is expanded or collapsed
     */
    public void onNodeToggled(TreeNode node, boolean expanded) {
    }
}
