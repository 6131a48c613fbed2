/*
 * Exposes a reset header layout, made of a back-arrow image and two text views, as public fields
 * over a private root RelativeLayout. The views come from a four-slot array filled once in the
 * constructor. With no variables, each binding pass just clears the 0x1 bit that invalidateAll
 * sets.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.application.onead.R;

import utils.CustomTextView;

public class ResetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These three ids map to slots 1 to 3. The root in slot 0 is found by tag instead.
        viewIds.put(R.id.back_arrow_img, 1);
        viewIds.put(R.id.header_tv, 2);
        viewIds.put(R.id.tvReset, 3);
    }
    // views
    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final CustomTextView headerText;
    /**
     * Root layout from slot 0. It is private and used only to clear its tag after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final CustomTextView resetText;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;
    public ResetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, the root plus three id-mapped views, and no includes.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.backArrow = (ImageView) bindings[1];
        this.headerText = (CustomTextView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetText = (CustomTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound here; zeroing the flags under the lock makes hasPendingBindings
            // report false.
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
            // Assigns 0x1 and schedules a pass, whose only effect is to clear it again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
