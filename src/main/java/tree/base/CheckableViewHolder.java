package tree.base;

import android.view.View;

import app.offers.coupon.ui.FilterPresenter;

import tree.TreeNode;

public abstract class CheckableViewHolder extends NodeViewHolder {

    public CheckableViewHolder(View itemView) {
        super(itemView);

    }

    /**
     * Returns the id of the view used as checkbox
     */
    public abstract int getCheckableViewId();

    /**
     * Called when the check state of a node changes; makes the filter's reset view visible.
     */
    public void setCheckableViewState(TreeNode node, boolean selected) {

        // Every check change shows the reset view, whether selecting or deselecting. Nothing here
        // hides it again.
        FilterPresenter.resetView.setVisibility(View.VISIBLE);

    }
}
