/*
 * Gives the password login screen typed access to its views and manages two included layouts as
 * nested bindings. mapBindings fills 14 slots. The include inside slot 1 puts a
 * NewloginHeaderBinding in slot 2, and the include inside slot 0 puts a LoadingScreenBinding in
 * slot 3. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass
 * through to both nested bindings, header first, so the three stay in step. executeBindings sets
 * no view of this layout directly.
 */
package add_more.Login.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.application.onead.R;

import utils.CustomTextView;

public class PasswordLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 14 matches the slot count. Entry 0 says the root in slot 0 holds the loading
        // include that goes into slot 3. Entry 1 says the content layout in slot 1 holds the
        // header include that goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"loading_screen_new_binding"}, new int[]{3}, new int[]{R.layout.loading_screen_new_binding});
        sIncludes.setIncludes(1, new String[]{"newlogin_header_binding"}, new int[]{2}, new int[]{R.layout.newlogin_header_binding});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 4 to 13. Slots 0 and 1 are tagged layouts and slots 2 and 3 are the
        // includes, so each index is used exactly once.
        sViewsWithIds.put(R.id.llPassword, 4);
        sViewsWithIds.put(R.id.edPassword, 5);
        sViewsWithIds.put(R.id.ivEyeIcon, 6);
        sViewsWithIds.put(R.id.ll_checkbox_main, 7);
        sViewsWithIds.put(R.id.checkb, 8);
        sViewsWithIds.put(R.id.tv_term, 9);
        sViewsWithIds.put(R.id.tv_privacy, 10);
        sViewsWithIds.put(R.id.tv_error, 11);
        sViewsWithIds.put(R.id.tv_next, 12);
        sViewsWithIds.put(R.id.ll_banner, 13);
    }

    public final AppCompatCheckBox checkBox;

    public final EditText passwordEditText;

    public final NewloginHeaderBinding headerLayout;

    public final ImageView ivEyeIcon;
    public final LinearLayout llBanner;
    public final LinearLayout llCheckboxMain;
    public final LinearLayout llPassword;
    public final LoadingScreenBinding loadingLayout;
    private final RelativeLayout rootLayout;

    public final CustomTextView tvError;

    public final CustomTextView tvNext;

    public final CustomTextView tvPrivacy;

    private final LinearLayout contentLayout;
    public final CustomTextView tvTerm;
    private long dirtyFlags = -1;

    public PasswordLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The local field count passed here is 2.
        super(bindingComponent, root, 2);
        // The casts below must match the view classes in the layout; the two include slots hold
        // binding objects instead of views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.checkBox = (AppCompatCheckBox) bindings[8];
        this.passwordEditText = (EditText) bindings[5];
        this.headerLayout = (NewloginHeaderBinding) bindings[2];
        // Links each nested binding to this parent, whose methods then invalidate, query and
        // execute it.
        setContainedBinding(this.headerLayout);
        this.ivEyeIcon = (ImageView) bindings[6];
        this.llBanner = (LinearLayout) bindings[13];
        this.llCheckboxMain = (LinearLayout) bindings[7];
        this.llPassword = (LinearLayout) bindings[4];
        this.loadingLayout = (LoadingScreenBinding) bindings[3];
        setContainedBinding(this.loadingLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slots 0 and 1 were found through their binding tags, which are cleared once the fields
        // are set.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvError = (CustomTextView) bindings[11];
        this.tvNext = (CustomTextView) bindings[12];
        this.tvPrivacy = (CustomTextView) bindings[10];
        this.tvTerm = (CustomTextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any earlier bits with the full-invalidate bit. Both nested
            // bindings are then invalidated so that none of the three is left without a pending
            // pass.
            dirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either nested binding has pending work, checking this
        // one, then the header, then loading.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. The nested bindings then run in a fixed
        // order, header before loading.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both nested bindings so that all three follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

}
