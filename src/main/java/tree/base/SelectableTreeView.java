package tree.base;

import java.util.List;

import tree.TreeNode;

/**
 * Interface that defines the extra operations of the tree component when the selection mode is enabled.
 */
public interface SelectableTreeView extends TreeView {
    /**
     * Returns a list of the selected nodes in the tree.
     */
    List<TreeNode> getSelectedNodes();
}
