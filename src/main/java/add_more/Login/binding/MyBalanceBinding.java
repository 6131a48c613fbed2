/*
 * Binds the balance screen layout, mapping two text views, an expandable list and two layouts to
 * fields at construction. No expressions are bound, so a binding pass only clears the dirty flags.
 * The BalancePresenter set through setBinder is simply held for callers to read back.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

import mainActivity.myBalance.presenter.BalancePresenter;
import utils.AnimatedExpandableListView;
import utils.CustomTextView;

public class MyBalanceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final AnimatedExpandableListView balanceList;
    public final CustomTextView expectedIncomeTv;
    private final LinearLayout rootLayout;
    private BalancePresenter binder;
    public final CustomTextView myBalanceTv;
    private final LinearLayout mboundView0;
    /**
     * Begins at -1 so the first hasPendingBindings returns true; invalidateAll later resets it to
     * 2.
     */
    private long mDirtyFlags = -1L;

    public MyBalanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root and 1 is the inner LinearLayout, both found without an id
        // entry, with their tags cleared after mapping. Slots 2 to 4 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.balanceList = (AnimatedExpandableListView) bindings[4];
        this.expectedIncomeTv = (CustomTextView) bindings[3];
        // Kept private, so callers reach only the text views and the list, not this layout.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        this.myBalanceTv = (CustomTextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public BalancePresenter getBinder() {
        return this.binder;
    }

    /**
     * Stores the presenter without marking anything dirty or requesting a rebind.
     */
    public void setBinder(BalancePresenter binder) {
        this.binder = binder;
    }

    static {
        // Numbers are slot indices matching the constructor's casts; slots 0 and 1 have no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_bal, 2);
        sViewsWithIds.put(R.id.tv_expected_monthly_income, 3);
        sViewsWithIds.put(R.id.lvMyBalance, 4);
    }
}
