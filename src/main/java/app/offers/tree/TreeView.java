/*
 * Keeps a flat list of the visible tree nodes behind one RecyclerView adapter. The list starts as
 * what expanding the root returns; toggle splices a node's revealed or hidden descendants in or
 * out right after it and notifies that range, while select changes the selection through
 * TreeHelper and rebinds every row. Each row's view type is its node level, which the given
 * factory turns into a holder, and every holder is handed this TreeView.
 */
package app.offers.tree;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

import tree.TreeNode;
import tree.base.CheckableViewHolder;
import tree.base.NodeViewHolder;
import tree.base.NodeViewHolderFactory;
import tree.base.SelectableTreeView;
import tree.util.TreeHelper;

/**
 * Shows a tree as a list of rows: the root's children and the children of expanded nodes. A tap on
 * a row's toggle view expands or collapses it; a tap on its checkbox selects or deselects the node
 * with all its descendants and updates its ancestors.
 */
public class TreeView implements SelectableTreeView {
    private final TreeNode root;
    private final Context context;
    private final NodeViewHolderFactory factory;
    /**
     * Visible nodes in display order; an index in this list is the adapter position.
     */
    private final List<TreeNode> rows = new ArrayList<>();
    private final RowAdapter adapter = new RowAdapter();
    private RecyclerView view;

    public TreeView(TreeNode root, Context context, NodeViewHolderFactory factory) {
        this.root = root;
        this.context = context;
        this.factory = factory;
        // The root itself is never a row; the list starts with what expanding the root returns.
        rows.addAll(TreeHelper.expandNode(root, false));
    }

    public View getView() {
        // Built on the first call only; later calls return the same RecyclerView with its adapter.
        if (view == null) {
            view = new RecyclerView(context);
            view.setLayoutManager(new LinearLayoutManager(context));
            view.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public List<TreeNode> getAllNodes() {
        return TreeHelper.getDescendants(root);
    }

    /**
     * The selected nodes below the first level: the first-level rows are the group headers, which
     * have no checkbox and are no choice of their own, even when all their entries are selected.
     */
    @Override
    public List<TreeNode> getSelectedNodes() {
        List<TreeNode> nodes = TreeHelper.getSelectedChildren(root);
        nodes.removeAll(root.getChildren());
        return nodes;
    }

    /**
     * Deselects every node.
     */
    public void clearSelection() {
        for (TreeNode node : getAllNodes()) {
            node.setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(NodeViewHolder holder, TreeNode node) {
        // First position after the node, where its child rows start; for example, a node at index
        // 4 gets its children inserted from 5.
        int position = rows.indexOf(node) + 1;
        // The state is read before the change to choose between collapse and expand; the holder is
        // given the state read again after TreeHelper's call.
        if (node.isExpanded()) {
            List<TreeNode> hidden = TreeHelper.collapseNode(node, false);
            rows.removeAll(hidden);
            // The removal notice assumes the hidden rows formed the block that starts right after
            // the node.
            adapter.notifyItemRangeRemoved(position, hidden.size());
        } else {
            List<TreeNode> shown = TreeHelper.expandNode(node, false);
            rows.addAll(position, shown);
            adapter.notifyItemRangeInserted(position, shown.size());
        }
        holder.onNodeToggled(node, node.isExpanded());
    }

    private void select(CheckableViewHolder holder, TreeNode node, boolean selected) {
        TreeHelper.selectNode(node, selected);
        TreeHelper.updateParentSelection(node, selected);
        holder.setCheckableViewState(node, selected);
        // A full refresh, because the change can reach descendant and ancestor rows anywhere in
        // the list, not only this one.
        adapter.notifyDataSetChanged();
    }

    private class RowAdapter extends RecyclerView.Adapter<NodeViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // The level becomes the view type, so the factory's createViewHolder receives it as
            // viewType.
            return rows.get(position).getLevel();
        }

        @Override
        public NodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NodeViewHolder holder = factory.createViewHolder(parent, viewType);
            holder.setTreeView(TreeView.this);
            return holder;
        }

        @Override
        public void onBindViewHolder(final NodeViewHolder holder, int position) {
            final TreeNode node = rows.get(position);
            holder.bindNode(node);
            int toggleId = holder.getToggleTriggerViewId();
            // A toggle id of 0 makes the whole row the toggle target.
            View toggleView = toggleId != 0 ? holder.itemView.findViewById(toggleId) : holder.itemView;
            // Listeners are set on every bind, so a recycled holder always acts on the node it was
            // last bound to.
            toggleView.setOnClickListener(v -> toggle(holder, node));
            if (holder instanceof CheckableViewHolder) {
                int checkId = ((CheckableViewHolder) holder).getCheckableViewId();
                if (checkId != 0) {
                    View check = holder.itemView.findViewById(checkId);
                    ((Checkable) check).setChecked(node.isSelected());
                    // A compound button such as CheckBox has already flipped its state when
                    // onClick runs, so isChecked is the new choice.
                    check.setOnClickListener(v -> select((CheckableViewHolder) holder, node, ((Checkable) v).isChecked()));
                }
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
