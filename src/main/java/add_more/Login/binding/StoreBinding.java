/*
 * Binding with no variables and no includes; it only finds the store list and the empty-state
 * layout under the root. Its flag methods follow the usual cycle: construction marks it dirty, a
 * pass clears the flag, and invalidateAll marks it again and asks for a rebind.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.application.onead.R;

/**
 * Binding for the all-stores screen: the store grid and the layout shown when there are no stores.
 */
public class StoreBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 and 2 hold the two ids and slot 0 is the root, so mapBindings needs a count of 3.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rcv_stores, 1);
        viewIds.put(R.id.ll_empty_stores, 2);
    }
    public final RecyclerView storesRecyclerView;
    public final LinearLayout emptyLayout;
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first pass.
     */
    private long mDirtyFlags = -1L;
    public StoreBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, since nothing is included.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain layout tag that the mapper matched before this constructor ran.
        this.rootLayout.setTag(null);
        this.storesRecyclerView = (RecyclerView) bindings[1];
        this.emptyLayout = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
