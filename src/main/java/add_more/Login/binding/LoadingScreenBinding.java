/*
 * Holds the loading-screen layout's root RelativeLayout and progress bar, and is used as an
 * included child binding by other screens in this package. It has no variables, so its binding
 * pass does nothing but clear the single bit 0x1 that invalidateAll sets.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.application.onead.R;

public class LoadingScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Only the progress bar is found by id, into slot 1. The root in slot 0 is located by its
        // tag, which the constructor then clears.
        viewIds.put(R.id.progressBarLoading, 1);
    }
    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout root;

    /**
     * Every bit is set at the start; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public LoadingScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots cover the whole layout: 0 for the root and 1 for the progress bar.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds);
        this.progressBar = (ProgressBar) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock is the whole pass, which makes hasPendingBindings
        // report false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
