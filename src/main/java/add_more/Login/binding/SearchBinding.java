/*
 * Binds a search screen's back button, search field, progress bar, result list and empty-result
 * text to final fields, with no includes and no observed fields. mapBindings finds views 1 to 5 by
 * id and the root by its tag. The presenter given to setBinder is only stored, and executeBindings
 * just clears the dirty flags that invalidateAll sets.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.application.onead.R;

import app.offers.coupon.ui.SearchPresenter;

public class SearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ImageView backButton;
    public final TextView noDataFound;
    public final EditText searchEditText;
    public final ProgressBar searchProgress;
    public final RecyclerView searchRecyclerView;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private SearchPresenter binder;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields are reserved.
        super(bindingComponent, root, 0);

        this.dirtyFlags = -1L;

        // There are six slots: the root plus five id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, bindingIncludes, viewIdMap);
        this.backButton = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was matched by its binding tag; the tag is cleared after lookup.
        this.rootLayout.setTag(null);
        this.noDataFound = (TextView) bindings[5];
        this.searchEditText = (EditText) bindings[2];
        this.searchProgress = (ProgressBar) bindings[3];
        this.searchRecyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public SearchPresenter getBinder() {
        return binder;
    }

    public void setBinder(SearchPresenter binder) {
        this.binder = binder;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset share one lock, so a concurrent invalidateAll is not lost.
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
            // Value 2 keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    static {

        bindingIncludes = null;

        // The mapped index decides which field receives each view; for example, iv_back at 1
        // becomes backButton.
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.searchEditText, 2);
        viewIdMap.put(R.id.search_pb, 3);
        viewIdMap.put(R.id.search_recycler_view, 4);
        viewIdMap.put(R.id.noDatafound, 5);
    }
}
