package tree.util;

import java.util.ArrayList;
import java.util.List;

import tree.TreeNode;

/**
 * Utility methods to manipulate the expanded, collapsed and selected state of the tree nodes.
 */
public class TreeHelper {
    /**
     * Collapses a node. When recursive is true all its descendants are collapsed too.
     *
     * @param node the node to collapse.
     * @return the list of descendants that were shown below the node.
     */
    public static List<TreeNode> collapseNode(TreeNode node, boolean recursive) {
        // Children are gathered before the node's own flag is cleared. With recursive false, only
        // descendants under expanded children are listed.
        List<TreeNode> collapsedNodes = collapseChildren(node, recursive);
        node.setExpanded(false);
        return collapsedNodes;
    }

    /**
     * Expands a node. Children that are already expanded, or all of them when recursive is true, are expanded too.
     *
     * @param node the node to expand.
     * @return the list of nodes that become visible.
     */
    public static List<TreeNode> expandNode(TreeNode node, boolean recursive) {
        List<TreeNode> items = new ArrayList<>();
        // A null node gives an empty list and changes nothing.
        if (node == null) return items;
        node.setExpanded(true);
        if (!node.hasChildren()) return items;
        for (TreeNode item : node.getChildren()) {
            items.add(item);
            // Lists are built depth first. For example, A with children B (expanded, child C) and
            // D gives [B, C, D]. A collapsed child keeps its own descendants out of the list.
            if (recursive || item.isExpanded())
                items.addAll(expandNode(item, recursive));
        }
        return items;
    }

    /**
     * Clears expanded flags across a whole subtree without collecting any nodes. It is used for
     * children whose rows were already hidden.
     */
    private static void collapseRecursive(TreeNode node) {
        if (node == null) return;
        node.setExpanded(false);
        for (TreeNode child : node.getChildren()) {
            collapseRecursive(child);
        }
    }

    /**
     * Selects or deselects a node and its descendants according to the select parameter. All descendants are selected
     * when selecting the node and all of them are deselected otherwise.
     *
     * @param node   the initial node to start the selection in all its descendants.
     * @param select determines if the node must be selected or deselected.
     * @return a list of selected or deselected nodes.
     */
    public static List<TreeNode> selectNode(TreeNode node, boolean select) {
        // The node itself is never in the result. Only children of expanded nodes are listed, plus
        // deeper levels that are expanded.
        List<TreeNode> affectedNodes = new ArrayList<>();
        if (node == null) return affectedNodes;
        node.setSelected(select);
        if (!node.hasChildren()) return affectedNodes;
        if (node.isExpanded()) {
            for (TreeNode child : node.getChildren()) {
                affectedNodes.add(child);
                if (child.isExpanded()) {
                    affectedNodes.addAll(selectNode(child, select));
                } else {
                    // A hidden subtree changes state but is not reported, because none of its rows
                    // are shown.
                    setSelectedRecursive(child, select);
                }
            }
        } else {
            // Collapsed node: the whole subtree changes and the returned list stays empty.
            setSelectedRecursive(node, select);
        }
        return affectedNodes;
    }

    /**
     * It updates the parent selection state according to all its children state. The selection is updated recursively
     * in all ancestors of the initial node.
     *
     * @param node   the node whose parent is updated.
     * @param select the new selection state of the node.
     * @return a list of modified nodes.
     */
    public static List<TreeNode> updateParentSelection(TreeNode node, boolean select) {
        List<TreeNode> modifiedNodes = new ArrayList<>();
        if (node == null) return modifiedNodes;
        TreeNode parent = node.getParent();
        // The root is never updated. The climb stops at nodes whose parent is the root.
        if (parent == null || parent.getParent() == null)
            return modifiedNodes;

        int selectedCount = 0;
        List<TreeNode> children = parent.getChildren();
        for (TreeNode child : children) {
            if (child.isSelected()) selectedCount++;
        }

        // The node's own state must already be set, because it is counted here. For example, with
        // 3 children, selecting the last gives selectedCount 3 == 3, so the parent is selected and
        // the check climbs.
        if (select && selectedCount == children.size()) {
            parent.setSelected(true);
            modifiedNodes.add(parent);
            modifiedNodes.addAll(updateParentSelection(parent, true));
        } else if (!select && selectedCount == children.size() - 1) {
            // exactly one child is not selected: the one that has just been deselected
            parent.setSelected(false);
            modifiedNodes.add(parent);
            modifiedNodes.addAll(updateParentSelection(parent, false));
        }

        return modifiedNodes;
    }

    private static List<TreeNode> collapseChildren(TreeNode node, boolean recursive) {
        List<TreeNode> collapsedNodes = new ArrayList<>();
        if (node == null) return collapsedNodes;
        // With recursive, each level clears its own flag. Otherwise nested expanded flags are
        // kept, so a later expandNode reopens those children.
        if (recursive) node.setExpanded(false);
        List<TreeNode> children = node.getChildren();
        for (TreeNode child : children) {
            collapsedNodes.add(child);
            if (child.isExpanded()) {
                collapsedNodes.addAll(collapseChildren(child, recursive));
            } else if (recursive) {
                // A collapsed child's descendants were not visible, so only their flags are
                // cleared and they are not listed.
                collapseRecursive(child);
            }
        }
        return collapsedNodes;
    }

    private static void setSelectedRecursive(TreeNode node, boolean select) {
        if (node == null) return;
        node.setSelected(select);
        if (!node.hasChildren()) return;
        for (TreeNode child : node.getChildren()) {
            setSelectedRecursive(child, select);
        }
    }

    /**
     * Collects all descendants of a node.
     *
     * @param node node to start with.
     * @return the list of all descendants (its children and their children)
     */
    public static List<TreeNode> getDescendants(TreeNode node) {
        List<TreeNode> descendants = new ArrayList<>();
        collectDescendants(descendants, node);
        // collectDescendants adds the start node first, so removing it leaves only the
        // descendants. node must be non-null here.
        descendants.remove(node);
        return descendants;
    }

    private static void collectDescendants(List<TreeNode> descendants, TreeNode node) {
        descendants.add(node);
        if (!node.hasChildren()) return;
        for (TreeNode item : node.getChildren()) collectDescendants(descendants, item);
    }

    /**
     * Collects the selected nodes below and including the given node that have a parent.
     *
     * @param node node to start with.
     * @return the list of the selected nodes
     */
    public static List<TreeNode> getSelectedChildren(TreeNode node) {
        List<TreeNode> items = new ArrayList<>();
        if (node == null) return items;
        // A node without a parent is never reported, even when it is selected.
        if (node.isSelected() && node.getParent() != null) items.add(node);

        List<TreeNode> children = node.getChildren();
        for (TreeNode item : children) {
            items.addAll(getSelectedChildren(item));
        }
        return items;
    }
}
