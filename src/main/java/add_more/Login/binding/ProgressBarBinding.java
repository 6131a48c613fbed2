/*
 * Holds a progress layout made of a root LinearLayout and a ProgressBar, resolved once into a
 * two-slot array. There are no variables, so a binding pass only clears the 0x1 bit set by
 * invalidateAll.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.application.onead.R;

public class ProgressBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The progress bar is found by id into slot 1. The root LinearLayout in slot 0 is found by
        // its tag, which the constructor clears.
        viewIds.put(R.id.progressbar, 1);
    }
    // views
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ProgressBar progressBar;

    private long mDirtyFlags = -1L;
    public ProgressBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots cover the whole layout, and there are no includes.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds);
        this.progressLayout = (LinearLayout) bindings[0];
        this.progressLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the whole pass, so hasPendingBindings turns
            // false afterwards.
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
            // Assigns the only bit this class uses, then schedules a pass that merely clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
