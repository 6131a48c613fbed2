/*
 * Binds the call dialog layout by mapping its root and four text views to public fields once, at
 * construction. It holds no bound variables, so a binding pass only resets the dirty flags.
 * Callers set text and handlers on the fields themselves.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

import utils.CustomTextView;

public class CallDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final CustomTextView callOkTv;
    public final CustomTextView cancelCallTv;
    public final CustomTextView headingTv;
    public final LinearLayout rootLayout;
    public final CustomTextView phoneTv;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first pass.
     * invalidateAll later replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public CallDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 5 slots: slot 0 is the root LinearLayout, and slots 1 to 4 are found through the
        // ids in sViewsWithIds. The casts below must use those same indices.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.callOkTv = (CustomTextView) bindings[4];
        this.cancelCallTv = (CustomTextView) bindings[3];
        this.headingTv = (CustomTextView) bindings[1];
        this.phoneTv = (CustomTextView) bindings[2];
        this.setRootTag(root);
        // Schedules the first pass; until it runs, the binding counts as pending.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        // Each number is the slot in the bindings array; changing one requires changing the
        // matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading_call, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_cancel_call, 3);
        sViewsWithIds.put(R.id.tv_call_ok, 4);
    }
}
