/*
 * Binds a top-category screen's toolbar and recycler list to final fields. mapBindings finds both
 * by view id and the root by its tag. The presenter from setBinder is only kept for getBinder, and
 * the next executeBindings clears the dirty flags set by invalidateAll.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

import app.offers.coupon.ui.CategoryListPresenter;

public class TopCategoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View toolbar;
    public final RecyclerView topCategoryRecyclerView;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private CategoryListPresenter binder;

    public TopCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        this.dirtyFlags = -1L;

        // There are three slots: the root at 0, the toolbar at 1 and the list at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, bindingIncludes, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once it has been resolved.
        this.rootLayout.setTag(null);
        this.toolbar = (View) bindings[1];
        this.topCategoryRecyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public CategoryListPresenter getBinder() {
        return binder;
    }

    public void setBinder(CategoryListPresenter binder) {
        this.binder = binder;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks a pending pass; executeBindings resets it.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    static {

        bindingIncludes = null;

        viewIdMap.put(R.id.toolbar, 1);
        // Index 2 is the last slot, matching the array size of 3.
        viewIdMap.put(R.id.topCatRecyclerView, 2);
    }
}
