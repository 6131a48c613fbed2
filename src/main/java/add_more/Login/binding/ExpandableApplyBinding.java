/*
 * Gives the expandable apply screen typed access to its views through eight binding slots. Slot 0
 * is the tagged root, and the id table supplies slots 1 to 7. The dirty flag only records whether
 * a bind is pending: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view. The FilterPresenter is kept through setSetBinder and
 * getSetBinder and is not read anywhere else here.
 */
package add_more.Login.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.offers.coupon.ui.FilterPresenter;

import com.application.onead.R;

public class ExpandableApplyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 7, and the root in slot 0 makes the 8 slots that mapBindings is
        // asked for; a new id needs a matching cast in the constructor.
        sViewsWithIds.put(R.id.include_header, 1);
        sViewsWithIds.put(R.id.expandable_list, 2);
        sViewsWithIds.put(R.id.spandable_recyclerview, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.ll_banner, 5);
        sViewsWithIds.put(R.id.card_view_apply, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
    }

    public final CardView cardViewApply;

    public final RelativeLayout container;

    public final ExpandableListView expandableList;

    public final View includeHeader;

    public final LinearLayout llBanner;
    private final RelativeLayout rootLayout;

    public final ProgressBar progressBar;

    public final RecyclerView spandableRecyclerView;
    private FilterPresenter setBinder;
    private long dirtyFlags = -1;

    public ExpandableApplyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below must match the view classes in the layout, or construction fails with
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardViewApply = (CardView) bindings[6];
        this.container = (RelativeLayout) bindings[4];
        this.expandableList = (ExpandableListView) bindings[2];
        this.includeHeader = (View) bindings[1];
        this.llBanner = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root was found through its binding tag, so the tag is cleared here.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.spandableRecyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag so the first pass runs and hasPendingBindings returns true until
            // it does.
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
        // Copying and zeroing under the lock ends the pending state; no view is written in this
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public FilterPresenter getSetBinder() {
        return setBinder;
    }

    /**
     * Stores the presenter only; it sets no dirty bit and requests no rebind.
     */
    public void setSetBinder(FilterPresenter SetBinder) {
        this.setBinder = SetBinder;
    }

}
