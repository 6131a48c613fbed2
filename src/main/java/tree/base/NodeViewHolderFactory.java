package tree.base;

import android.view.View;

/**
 * Factory that creates {@link NodeViewHolder } items
 */
public abstract class NodeViewHolderFactory {
    /**
     * Returns the holder for the given view type. parent is typed as a plain View.
     */
    public abstract NodeViewHolder createViewHolder(View parent, int viewType);
}
