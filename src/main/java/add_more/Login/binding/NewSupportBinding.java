/*
 * Binds the support menu screen. It holds rows for FAQ, chat support, help video, terms and
 * about-us, a local loading overlay with a progress bar, and an included header binding. The
 * 11-slot array puts the root in 0 and the LinearLayout that hosts the header include in 1. The
 * header binding goes in 2, and id-mapped views fill 3 to 10. The SupportScreen variable is only
 * stored and returned. Binding passes, invalidation, pending checks and lifecycle changes are
 * forwarded to the header binding.
 */
package add_more.Login.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.application.onead.R;

import app.support.SupportScreen;

public class NewSupportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Entry 1 places the include inside the view in slot 1, not under the root, and puts its
        // binding in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(11);
        int[] newloginHeaderVaraible = {2};
        includes.setIncludes(1, new String[]{"newlogin_header_binding"}, newloginHeaderVaraible, new int[]{R.layout.newlogin_header_binding});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_support, 3);
        viewIds.put(R.id.rl_faq, 4);
        viewIds.put(R.id.rl_chat_support, 5);
        viewIds.put(R.id.rl_help_video, 6);
        viewIds.put(R.id.rl_terms_condition, 7);
        viewIds.put(R.id.rl_about_us, 8);
        // loadingScreen here is a RelativeLayout in this layout found by id, not an included
        // binding like the loading screens on other screens.
        viewIds.put(R.id.loadingScreen, 9);
        viewIds.put(R.id.progressBarLoading, 10);
    }
    // views
    @Nullable
    public final NewloginHeaderBinding newloginHeader;
    @NonNull
    public final LinearLayout supportLayout;
    @NonNull
    public final RelativeLayout loadingScreen;
    @NonNull
    private final RelativeLayout root;
    /**
     * The LinearLayout that hosts the header include. It is private and found by tag, which is
     * cleared after mapping.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout aboutUsRow;
    @NonNull
    public final RelativeLayout chatSupportRow;
    @NonNull
    public final RelativeLayout faqRow;
    @NonNull
    public final RelativeLayout helpVideoRow;
    @NonNull
    public final RelativeLayout termsConditionRow;
    // variables
    @Nullable
    private SupportScreen newSupport;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    public NewSupportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds);
        this.newloginHeader = (NewloginHeaderBinding) bindings[2];
        // Registering the header as contained ties its passes and lifecycle to this binding.
        setContainedBinding(this.newloginHeader);
        this.supportLayout = (LinearLayout) bindings[3];
        this.loadingScreen = (RelativeLayout) bindings[9];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.aboutUsRow = (RelativeLayout) bindings[8];
        this.chatSupportRow = (RelativeLayout) bindings[5];
        this.faqRow = (RelativeLayout) bindings[4];
        this.helpVideoRow = (RelativeLayout) bindings[6];
        this.termsConditionRow = (RelativeLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass only runs the header binding's pending work, because this binding binds nothing
        // of its own.
        ViewDataBinding.executeBindingsOn(newloginHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding keeps this binding pending.
        if (newloginHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, then invalidates the header binding too, before scheduling a pass.
            mDirtyFlags = 0x4L;
        }
        newloginHeader.invalidateAll();
        requestRebind();
    }

    @Nullable
    public SupportScreen getNewSupport() {
        return newSupport;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the header binding follows the same lifecycle.
        newloginHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the screen only; no dirty bit is set and no pass is scheduled.
     */
    public void setNewSupport(@Nullable SupportScreen newSupport) {
        this.newSupport = newSupport;
    }
}
