/*
 * Provides typed references to a snooze confirmation layout: a heading, an OK text and the root
 * LinearLayout. The constructor maps three slots once. With no bound data, the other methods only
 * raise, check and clear one dirty flag.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

import utils.CustomTextView;

public class SnoozeConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView confirmText;
    @NonNull
    public final CustomTextView headingText;
    private long dirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The heading goes to slot 1 and the OK text to slot 2; the root in slot 0 is matched by
        // its tag.
        SnoozeConfirmBinding.viewIdMap.put(R.id.tv_heading, 1);
        SnoozeConfirmBinding.viewIdMap.put(R.id.snozze_confirm_tv_ok, 2);
    }

    public SnoozeConfirmBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 3, SnoozeConfirmBinding.includes, SnoozeConfirmBinding.viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.confirmText = (CustomTextView) bindings[2];
        this.headingText = (CustomTextView) bindings[1];
        this.setRootTag(root);
        // Starts a pending pass, so hasPendingBindings is true right after construction until the
        // first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending; 1 is the only bit used.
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
        // Zeroing the flag under the lock ends the pending state; no views are updated.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
