/*
 * Creates the row holder for a tree row. TreeView passes each node's level as viewType, and this
 * inflates the layout for that level without attaching it, leaving the attaching to the
 * RecyclerView.
 */
package app.offers.tree.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.onead.R;

import tree.base.NodeViewHolder;
import tree.base.NodeViewHolderFactory;
import tree.item.ChildViewHolder;
import tree.item.DataViewHolder;
import tree.item.GroupViewHolder;
import tree.item.ThirdLevelViewHolder;

/**
 * Row holders of the filter tree by node level: 0 a group header, 1 an offer type or store, 2 a
 * sub-category, 3 a category with sub-categories.
 */
public class HolderFactory extends NodeViewHolderFactory {

    @Override
    public NodeViewHolder createViewHolder(View parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The cast requires parent to be a ViewGroup, which the RecyclerView that passes itself
        // is.
        ViewGroup group = (ViewGroup) parent;
        switch (viewType) {
            case 0:
                return new GroupViewHolder(inflater.inflate(R.layout.list_group, group, false));
            case 2:
                return new ThirdLevelViewHolder(inflater.inflate(R.layout.third_level_item_list, group, false));
            case 3:
                return new ChildViewHolder(inflater.inflate(R.layout.fouth_level_layout, group, false));
            // Level 1, and any level not listed, such as 4, gets the data row.
            default:
                return new DataViewHolder(inflater.inflate(R.layout.list_item_offer_and_coupon, group, false));
        }
    }
}
