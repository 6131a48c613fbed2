/*
 * Gives the category coupons screen typed access to its views, with no included layouts.
 * mapBindings fills 14 slots. Slots 0 to 2 are tagged layout views that stay private and have
 * their tags cleared, and the id table supplies slots 3 to 13. The dirty-flag methods only track
 * whether a bind is pending. executeBindings clears that state and writes to no view. The
 * CouponsPresenter is kept through setBinder and getBinder and is not read anywhere else here.
 */
package add_more.Login.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.offers.coupon.ui.CouponsPresenter;

import com.application.onead.R;

import fenriTia.ScrollGridView.TwoWayGridView;

import utils.CustomTextView;

public class CategoryCouponsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout has no include tags, so mapBindings works from the id table and
        // the tagged views alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 3 to 13, and with the tagged slots 0 to 2 they make up the 14 slots
        // passed to mapBindings; every new entry needs a matching cast in the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.txtSellAllTopCategory, 5);
        sViewsWithIds.put(R.id.gridview, 6);
        sViewsWithIds.put(R.id.pb_category, 7);
        sViewsWithIds.put(R.id.txtTopStories, 8);
        sViewsWithIds.put(R.id.topStoriesRecyclerView, 9);
        sViewsWithIds.put(R.id.filter_img, 10);
        sViewsWithIds.put(R.id.tabCupons, 11);
        sViewsWithIds.put(R.id.cuponsRecyclerView, 12);
        sViewsWithIds.put(R.id.ll_loading, 13);
    }

    public final RecyclerView cuponsRecyclerView;

    public final ImageView filterImage;

    public final TwoWayGridView gridView;

    public final LinearLayout loadingLayout;
    private final RelativeLayout rootLayout;

    private final LinearLayout contentLayout;
    private final LinearLayout bottomLayout;
    public final NestedScrollView nestedScrollView;

    public final ProgressBar pbCategory;

    public final TabLayout tabCupons;

    public final View toolbar;

    public final RecyclerView topStoriesRecyclerView;

    public final CustomTextView txtSellAllTopCategory;

    public final CustomTextView txtTopStories;
    private CouponsPresenter binder;
    private long dirtyFlags = -1;

    public CategoryCouponsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A local field count of 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
        // Each cast below must match the view class in the layout for that slot, or construction
        // fails with ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cuponsRecyclerView = (RecyclerView) bindings[12];
        this.filterImage = (ImageView) bindings[10];
        this.gridView = (TwoWayGridView) bindings[6];
        this.loadingLayout = (LinearLayout) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slots 0 to 2 were found through their binding tags, and clearing those tags leaves the
        // three layout views untagged.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[4];
        this.pbCategory = (ProgressBar) bindings[7];
        this.tabCupons = (TabLayout) bindings[11];
        this.toolbar = (View) bindings[3];
        this.topStoriesRecyclerView = (RecyclerView) bindings[9];
        this.txtSellAllTopCategory = (CustomTextView) bindings[5];
        this.txtTopStories = (CustomTextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report pending work until executeBindings
            // zeroes it again.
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
        // The flags are copied and zeroed under the lock. With nothing else done here, ending the
        // pending state is the whole effect of a bind pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public CouponsPresenter getBinder() {
        return binder;
    }

    /**
     * Stores the presenter only; no dirty bit is set and no rebind is requested.
     */
    public void setBinder(CouponsPresenter Binder) {
        this.binder = Binder;
    }

}
