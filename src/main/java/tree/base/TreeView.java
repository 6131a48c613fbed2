package tree.base;

import java.util.List;

import tree.TreeNode;

/**
 * Interface that defines the basic operations of the tree component.
 */
public interface TreeView {
    /**
     * Returns a list of all nodes in the tree.
     */
    List<TreeNode> getAllNodes();
}
