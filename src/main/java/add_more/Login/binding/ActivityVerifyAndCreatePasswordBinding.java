/*
 * View binding for a layout with no bound variables. At construction it finds the root, the two
 * included child bindings and the banner container, all at once. After that it only keeps its own
 * dirty flag and its children's pending work in step. Refreshes, the lifecycle owner and
 * invalidation are all forwarded to header and loader, so they behave as parts of this binding.
 */
package add_more.Login.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.application.onead.R;

/**
 * Binding for the verify-by-call screen: the header (ResetBinding) and the progress overlay
 * (ProgressBarBinding) are included under the root, the banner spot is found by id.
 */
public class ActivityVerifyAndCreatePasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // The size 4 must equal the count passed to mapBindings. Slots 1 and 2 are the includes
        // placed under root slot 0, in the order of the name and layout arrays.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"reset_header_binding", "progress_bar_binding"}, new int[]{1, 2},
                new int[]{R.layout.reset_header_binding, R.layout.progress_bar_binding});
        viewIds = new SparseIntArray();
        // Slot 3 comes after the two include slots; the llBanner cast in the constructor reads the
        // same index.
        viewIds.put(R.id.ll_banner, 3);
    }
    public final ResetBinding header;
    public final ProgressBarBinding loader;
    public final LinearLayout llBanner;
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityVerifyAndCreatePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 matches the two included bindings; the other bindings here also pass one per
        // include and 0 when nothing is included.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.header = (ResetBinding) bindings[1];
        setContainedBinding(this.header);
        this.loader = (ProgressBarBinding) bindings[2];
        setContainedBinding(this.loader);
        this.llBanner = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag that DataBinderMapperImpl checked against "layout/<name>_0" before
        // creating this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own are bound, so the pass only clears the flag and then runs the
        // children's pending bindings inline.
        executeBindingsOn(header);
        executeBindingsOn(loader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while either child has work, even when this binding's own flag is clear.
        return header.hasPendingBindings() || loader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated before the rebind is requested, so the scheduled pass also
        // refreshes header and loader.
        header.invalidateAll();
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps both children observing the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }
}
