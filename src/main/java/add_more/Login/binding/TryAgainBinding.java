/*
 * Wraps a try-again layout with a root RelativeLayout and one text view, both found in a single
 * mapBindings pass over two slots. Nothing is data-bound, so the dirty flag only tells callers
 * whether the initial or a requested pass is still pending.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.application.onead.R;

import utils.CustomTextView;

public class TryAgainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CustomTextView tryAgainText;
    private long dirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The text view is read from slot 1 by id; slot 0 is the root, matched by its tag.
        TryAgainBinding.viewIdMap.put(R.id.tvTryAgain, 1);
    }

    public TryAgainBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 2, TryAgainBinding.includes, TryAgainBinding.viewIdMap);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping so it is free for other use.
        this.rootLayout.setTag(null);
        this.tryAgainText = (CustomTextView) bindings[1];
        this.setRootTag(root);
        // Replaces the all-dirty value with 1 and requests a rebind; the first pass then clears
        // it.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single full-refresh bit; nonzero keeps hasPendingBindings true.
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
        // The lock guards the flag against concurrent hasPendingBindings calls; the pass only
        // resets it.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
