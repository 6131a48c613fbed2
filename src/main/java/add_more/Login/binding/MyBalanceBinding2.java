/*
 * Binds a layout holding a single list view to Java fields. The constructor maps the inflated view
 * tree into a two-slot array, exposes the list, keeps the root and marks itself dirty. The
 * dirty-flag methods only track whether a rebind is pending, and the presenter reference is held
 * for callers but is not read while binding.
 */
package add_more.Login.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

import mainActivity.myBalance.presenter.BalancePresenter;

public class MyBalanceBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView balanceList;
    private BalancePresenter cm;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public MyBalanceBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // mapBindings fills two slots: slot 0 is the root layout, found by tag, and slot 1 is the
        // view whose id sViewsWithIds maps to 1. The count must stay one above the highest slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.balanceList = (RecyclerView) bindings[1];
        (this.rootLayout = (LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    public BalancePresenter getCm() {
        return this.cm;
    }

    public void setCm(BalancePresenter cm) {
        // Stores the presenter only; no dirty bit is set and no rebind is scheduled.
        this.cm = cm;
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.lvMyBalance, 1);
    }
}
