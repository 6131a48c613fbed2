/*
 * Binding for a bank details form with no bound variables. Construction maps the root, the header
 * include and eleven views by id into thirteen slots and keeps them as public fields. The other
 * methods guard a dirty flag with the object's lock. They also forward invalidation, pending
 * checks, execution and the lifecycle owner to the header, so header and form refresh together.
 */
package add_more.Login.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.application.onead.R;

import add_more.Login.binding.NewloginHeaderBinding;

import utils.CustomEditText;
import utils.CustomTextView;

/**
 * Binds the bank details form. The header layout is included as a child binding, which is why one
 * local field id is passed to the base class.
 */
public class ActivityChangeBankAccountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The newlogin_header_binding include goes into slot 1 under root slot 0. That is why the
        // plain view ids start at 2.
        sIncludes.setIncludes(0, new String[]{"newlogin_header_binding"}, new int[]{1}, new int[]{R.layout.newlogin_header_binding});
        sViewsWithIds = new SparseIntArray();
        // The indexes need not follow field order, but each must match the cast that reads it, for
        // example etHolderName at slot 2 and etAccountNumber at slot 3.
        sViewsWithIds.put(R.id.etHolderName, 2);
        sViewsWithIds.put(R.id.etAccountNumber, 3);
        sViewsWithIds.put(R.id.etIFSCCode, 4);
        sViewsWithIds.put(R.id.iv_browse, 5);
        sViewsWithIds.put(R.id.iv_upload_profile, 6);
        sViewsWithIds.put(R.id.iv_browse1, 7);
        sViewsWithIds.put(R.id.iv_new_upload_profile, 8);
        sViewsWithIds.put(R.id.tv_error, 9);
        sViewsWithIds.put(R.id.tv_submitAccount, 10);
        sViewsWithIds.put(R.id.rl_main_image, 11);
        sViewsWithIds.put(R.id.progressBarLoading, 12);
    }

    /**
     * The casts in the constructor must match the view classes in the layout, or construction
     * fails with ClassCastException.
     */
    public final CustomEditText etAccountNumber;

    public final CustomEditText etHolderName;

    /**
     * Slot 4 is cast to plain EditText, while slots 2 and 3 are cast to CustomEditText.
     */
    public final EditText etIfscCode;

    public final NewloginHeaderBinding headerLayout;

    public final CustomTextView ivBrowse;
    public final CustomTextView ivBrowse1;
    public final CustomTextView ivNewUploadProfile;
    public final CustomTextView ivUploadProfile;
    private final RelativeLayout rootLayout;
    public final ProgressBar progressBarLoading;
    public final RelativeLayout rlMainImage;
    public final CustomTextView tvError;

    public final CustomTextView tvSubmitAccount;
    /**
     * -1 sets every bit, so the binding reports pending work until its first pass.
     */
    private long dirtyFlags = -1;

    public ActivityChangeBankAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The count of 13 must match the IncludedLayouts size and stay above the highest slot
        // used, which is 12.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etAccountNumber = (CustomEditText) bindings[3];
        this.etHolderName = (CustomEditText) bindings[2];
        this.etIfscCode = (EditText) bindings[4];
        this.headerLayout = (NewloginHeaderBinding) bindings[1];
        // Registers the header as a child, so its bindings follow this binding's lifecycle.
        setContainedBinding(this.headerLayout);
        this.ivBrowse = (CustomTextView) bindings[5];
        this.ivBrowse1 = (CustomTextView) bindings[7];
        this.ivNewUploadProfile = (CustomTextView) bindings[8];
        this.ivUploadProfile = (CustomTextView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the plain tag that DataBinderMapperImpl matched against "layout/<name>_0" before
        // calling this constructor.
        this.rootLayout.setTag(null);
        this.progressBarLoading = (ProgressBar) bindings[12];
        this.rlMainImage = (RelativeLayout) bindings[11];
        this.tvError = (CustomTextView) bindings[9];
        this.tvSubmitAccount = (CustomTextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock keeps it consistent with the read-and-clear in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the header.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while the header still has pending work, even if this
        // binding's own flags are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is read and cleared in one locked step, so an invalidateAll arriving after
            // this point sets it again for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Child bindings execute inline during this pass, so the header is never left a frame
        // behind.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the header's lifecycle-aware bindings observe the same
        // owner.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

}
