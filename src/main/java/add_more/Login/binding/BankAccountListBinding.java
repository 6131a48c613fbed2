/*
 * Holds typed references to a bank-account list screen's views: a header include, a RecyclerView,
 * an image container and a progress bar, all found once by mapBindings in the constructor. The
 * only bound content is the nested header binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to it after handling this binding's
 * own dirty flags, so the header is refreshed whenever the outer layout is.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.arch.lifecycle.LifecycleOwner;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.application.onead.R;

public class BankAccountListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final RecyclerView accountList;
    @NonNull
    public final NewloginHeaderBinding headerBinding;
    @NonNull
    public final RelativeLayout mainImageLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        // Five slots: 0 is the root RelativeLayout, 1 is the header include, and 2 to 4 are the
        // views read below. The include is declared inside slot 0 and stored in slot 1.
        includes = new IncludedLayouts(5);
        BankAccountListBinding.includes.setIncludes(0, new String[]{"newlogin_header_binding"}, new int[]{1},
                new int[]{R.layout.newlogin_header_binding});
        // Views with no binding expression are found by id; each id maps to the slot its field is
        // read from in the constructor.
        viewIdMap = new SparseIntArray();
        BankAccountListBinding.viewIdMap.put(R.id.rcvBankAccountList, 2);
        BankAccountListBinding.viewIdMap.put(R.id.rl_main_image, 3);
        BankAccountListBinding.viewIdMap.put(R.id.progressBarLoading, 4);
    }

    public BankAccountListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The third argument reserves one observed-field slot in the base class.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 5, BankAccountListBinding.includes, BankAccountListBinding.viewIdMap);
        this.headerBinding = (NewloginHeaderBinding) bindings[1];
        // Registering the header as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag after mapping frees the root's tag for other use.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.accountList = (RecyclerView) bindings[2];
        this.mainImageLayout = (RelativeLayout) bindings[3];
        this.setRootTag(root);
        // Every flag starts dirty, so the first executeBindings pass runs, including the header's.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is this binding's full-refresh bit; any nonzero value makes hasPendingBindings
            // report true.
            this.dirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so callers waiting on this binding
        // also wait for the include.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Flags are read and cleared under the lock, then the header's pending bindings run; this
        // layout binds nothing of its own.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
