/*
 * Builds one small filter tree and checks TreeHelper's rules on it: which rows expanding a node
 * returns to show, which rows collapsing returns to hide, and how checking a node spreads to its
 * children and ancestors. JUnit 4 makes a new instance for each test method, so the fields and the
 * constructor give every test a fresh, unexpanded and unchecked tree. The tree is root →
 * Categories → Fashion → Men and Women, with Stores as the root's second child. Expanding and
 * checking change flags on the nodes, so the steps within a test depend on the ones before them.
 */
package tree.util;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import tree.TreeNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The filter tree's rules: which rows expanding and collapsing show or hide, and how a check spreads. */
public class TreeHelperTest {

    private final TreeNode root = TreeNode.root();
    /**
     * Categories and Fashion share id "1" and group 1 and differ only by where they hang; Stores
     * alone is in group 2.
     */
    private final TreeNode group = node("Categories", 1, "1", "");
    private final TreeNode fashion = node("Fashion", 1, "1", "");
    private final TreeNode men = node("Men", 1, "1", "101");
    private final TreeNode women = node("Women", 1, "1", "102");
    private final TreeNode stores = node("Stores", 2, "2", "");

    public TreeHelperTest() {
        root.addChild(group);
        group.addChild(fashion);
        fashion.addChild(men);
        fashion.addChild(women);
        root.addChild(stores);
    }

    /**
     * Reorders the arguments: the test lists the group before the id, but the constructor takes
     * the id first.
     */
    private static TreeNode node(String name, int groupId, String id, String subId) {
        return new TreeNode(name, id, groupId, subId);
    }

    @Test
    public void expandingShowsChildrenAndTheOpenGrandchildren() {
        // Nothing is expanded yet, so expanding the root returns only its two direct children.
        assertEquals(Arrays.asList(group, stores), TreeHelper.expandNode(root, false));
        assertEquals(Arrays.asList(fashion), TreeHelper.expandNode(group, false));
        assertEquals(Arrays.asList(men, women), TreeHelper.expandNode(fashion, false));
        // Collapsing the group hides the open category's rows too; opening it again shows them again.
        assertEquals(Arrays.asList(fashion, men, women), TreeHelper.collapseNode(group, false));
        assertFalse(group.isExpanded());
        // Collapsing the group left Fashion's own expanded flag set, so re-expanding the group
        // shows Fashion's children again.
        assertEquals(Arrays.asList(fashion, men, women), TreeHelper.expandNode(group, false));
    }

    /** A tap on a node's checkbox, as the filter's tree view handles it. */
    private static List<TreeNode> check(TreeNode node, boolean selected) {
        TreeHelper.selectNode(node, selected);
        // The returned list holds the ancestors whose check changed; the tests compare it to
        // decide which rows need redrawing.
        return TreeHelper.updateParentSelection(node, selected);
    }

    @Test
    public void aCheckSpreadsDownToTheChildrenAndUpToTheGroup() {
        // Checking a closed category checks its sub-categories, and the group of which it is the
        // only category.
        check(fashion, true);
        assertTrue(men.isSelected() && women.isSelected() && group.isSelected());

        // Unchecking one sub-category unchecks the category and the group; checking it again checks
        // them again, never the root.
        check(men, false);
        assertFalse(fashion.isSelected() || group.isSelected());
        // Ancestors come nearest first, Fashion then Categories; the root is never part of the
        // list.
        assertEquals(Arrays.asList(fashion, group), check(men, true));
        assertFalse(root.isSelected());
        // Selected nodes are listed depth first in tree order, and the root itself is excluded.
        assertEquals(Arrays.asList(group, fashion, men, women), TreeHelper.getSelectedChildren(root));

        // With one of two sub-categories checked the category stays unchecked.
        check(fashion, false);
        // Women alone, with Men unchecked, is half of Fashion, so no ancestor changes and the list
        // is empty.
        assertTrue(check(women, true).isEmpty());
        assertEquals(Arrays.asList(women), TreeHelper.getSelectedChildren(root));
    }
}
