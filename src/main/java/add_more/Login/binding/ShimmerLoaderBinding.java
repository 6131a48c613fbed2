/*
 * Exposes a shimmer container and its inner placeholder layout for a loading placeholder. With no
 * id map, both views are found by their binding tags. No data is bound, so the dirty flag only
 * records whether a pass is pending.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerLoaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null map means no view is looked up by id, so slots 0 and 1 must both carry binding tags
     * in the layout.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    private final LinearLayout placeholderLayout;
    private long dirtyFlags = -1L;

    public ShimmerLoaderBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Already set at declaration; invalidateAll overwrites it with 1 a few lines below.
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 2, ShimmerLoaderBinding.includes, ShimmerLoaderBinding.viewIdMap);
        this.placeholderLayout = (LinearLayout) bindings[1];
        // Both tags are cleared after mapping so they are free for other use.
        this.placeholderLayout.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag; it stays nonzero until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            // Zeroing the flag is the whole pass, since no view here has a bound value.
            this.dirtyFlags = 0L;
        }
    }
}
