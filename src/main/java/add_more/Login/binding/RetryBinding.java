/*
 * Gives typed access to a retry layout's button and root, found by one mapBindings pass over two
 * slots. It binds no data, so its dirty flag only tracks whether the initial or a requested pass
 * has run.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.application.onead.R;

public class RetryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final Button retryButton;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        // No includes; slot 1 is found by id and slot 0, the root, by its binding tag.
        includes = null;
        viewIdMap = new SparseIntArray();
        RetryBinding.viewIdMap.put(R.id.b_retry, 1);
    }

    public RetryBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 2, RetryBinding.includes, RetryBinding.viewIdMap);
        this.retryButton = (Button) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag after mapping frees the root's tag for other use.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag and schedules a pass, so hasPendingBindings is true until that pass runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the sole full-refresh bit; hasPendingBindings reports true until
            // executeBindings resets it to 0.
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
        // Reading and zeroing the flag is all this pass does, since no view here has a bound
        // expression.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
