/*
 * Holds one node of the expandable filter tree, with its parent link, its children and its display
 * state. Nodes are built with a fixed value and fixed ids and linked with addChild, starting from
 * root(). The list code then sets level, expanded and selected as the user works the tree.
 */
package tree;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the filter tree: its shown value, the filter group it belongs to with the category
 * (or store) and sub-category ids it stands for, and its expanded and selected state.
 */
public class TreeNode {
    private final Object value;
    private final String categoryId;
    private final int groupId;
    private final String subCategoryId;
    /**
     * Filled only through addChild, which also sets the child's parent; getChildren hands out this
     * same list.
     */
    private final List<TreeNode> children = new ArrayList<>();
    /**
     * Null for the root and for nodes not yet added to a parent.
     */
    private TreeNode parent;
    private int level;
    private boolean expanded;
    private boolean selected;

    public TreeNode(Object value, String categoryId, int groupId, String subCategoryId) {
        this.value = value;
        this.categoryId = categoryId;
        this.groupId = groupId;
        this.subCategoryId = subCategoryId;
    }

    /**
     * The invisible top node; its children are the rows of the first level.
     */
    public static TreeNode root() {
        // The root has no value and group -1.
        return new TreeNode(null, "", -1, "");
    }

    public void addChild(TreeNode child) {
        // A node added to a second parent records the new parent but also stays in the first
        // parent's children.
        child.parent = this;
        children.add(child);
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public TreeNode getParent() {
        return parent;
    }

    public Object getValue() {
        return value;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    /**
     * The row kind the holder factory gets as view type.
     */
    public int getLevel() {
        return level;
    }

    /**
     * addChild does not set the level, so whoever builds the tree must set each node's level.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
