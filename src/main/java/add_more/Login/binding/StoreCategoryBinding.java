/*
 * Gives the store category screen typed access to its tabs, list, empty-state text and loading
 * views, with no includes. mapBindings fills 9 slots. Slots 0 and 1 are tagged layouts that stay
 * private, and the id table supplies slots 2 to 8. The dirty flag only tracks whether a bind is
 * pending. executeBindings clears it without setting any view. The CategoryDetailsPresenter is
 * kept through setBinder and getBinder and is not read anywhere else here.
 */
package add_more.Login.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.offers.coupon.ui.CategoryDetailsPresenter;

import com.application.onead.R;

import utils.CustomTextView;

public class StoreCategoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 8, and with the tagged slots 0 and 1 they make the 9 slots
        // passed to mapBindings; each id needs a matching cast in the constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayoutStores, 3);
        sViewsWithIds.put(R.id.tabLayoutCategory, 4);
        sViewsWithIds.put(R.id.categoryDetailsRecyclerview, 5);
        sViewsWithIds.put(R.id.txtNoDataFound, 6);
        sViewsWithIds.put(R.id.ll_loading, 7);
        sViewsWithIds.put(R.id.pb_cat, 8);
    }

    public final RecyclerView categoryDetailsRecyclerView;

    public final LinearLayout loadingLayout;

    private final RelativeLayout rootLayout;

    public final ProgressBar progressBar;

    public final TabLayout tabLayoutCategory;

    public final TabLayout tabLayoutStores;

    public final View toolbar;

    public final CustomTextView txtNoDataFound;
    private CategoryDetailsPresenter binder;
    private long dirtyFlags = -1;
    private final LinearLayout contentLayout;

    public StoreCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A local field count of 0 means this binding observes nothing.
        super(bindingComponent, root, 0);
        // A cast below that does not match the layout's view class throws ClassCastException
        // during construction.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.categoryDetailsRecyclerView = (RecyclerView) bindings[5];
        this.loadingLayout = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Both tagged layouts have their binding tags cleared after they are located.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.tabLayoutCategory = (TabLayout) bindings[4];
        this.tabLayoutStores = (TabLayout) bindings[3];
        this.toolbar = (View) bindings[2];
        this.txtNoDataFound = (CustomTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock ends the pending state; no view is
            // written.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public CategoryDetailsPresenter getBinder() {
        return binder;
    }

    /**
     * Only stores the presenter; no dirty bit is set and no rebind is requested.
     */
    public void setBinder(CategoryDetailsPresenter Binder) {
        this.binder = Binder;
    }

}
