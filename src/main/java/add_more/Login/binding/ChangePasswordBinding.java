/*
 * Binds the change-password layout, which includes a header and a loading screen as nested
 * bindings. The constructor maps 14 view slots, registers both nested bindings and schedules a
 * first pass. setCm stores a PasswordViewModel and marks bit 4; the next executeBindings then
 * attaches a click listener to submitTv that forwards to the model's onSubmitClick. Pending
 * checks, invalidation, binding passes and the lifecycle owner are all passed on to the two nested
 * bindings.
 */
package add_more.Login.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.application.onead.R;

import password.controller.PasswordViewModel;
import utils.CustomEditText;
import utils.CustomTextView;

public class ChangePasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomEditText confirmPassEt;
    public final ImageView confirmEyeIv;
    public final CustomTextView submitTv;
    public final CustomEditText newPassEt;
    public final CustomEditText oldPassEt;
    public final ImageView currentEyeIv;
    public final NewloginHeaderBinding headerBinding;
    public final LinearLayout bannerLayout;
    public final LoadingScreenBinding loadingScreen;
    private PasswordViewModel cm;
    public final RelativeLayout headerLayout;
    private ChangePasswordBinding.CmClickListener mCmClickListener;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    public final CustomTextView errorTv;
    public final ImageView newEyeIv;
    /**
     * -1 sets every bit, so the binding is pending until its first pass. invalidateAll uses bit 8
     * and setCm uses bit 4.
     */
    private long mDirtyFlags = -1L;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Slots 3 and 4 are the nested header and loading bindings from sIncludes, and slots 5 to
        // 13 come from sViewsWithIds. Slots 0 to 2 are tagged views whose tags are cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.submitTv = (CustomTextView) bindings[2];
        this.submitTv.setTag((Object) null);
        this.confirmPassEt = (CustomEditText) bindings[10];
        this.newPassEt = (CustomEditText) bindings[8];
        this.oldPassEt = (CustomEditText) bindings[6];
        this.headerBinding = (NewloginHeaderBinding) bindings[3];
        // Registers the header binding as contained in this one, so its rebind requests go through
        // this binding.
        this.setContainedBinding(this.headerBinding);
        this.headerLayout = (RelativeLayout) bindings[5];
        this.confirmEyeIv = (ImageView) bindings[11];
        this.currentEyeIv = (ImageView) bindings[7];
        this.newEyeIv = (ImageView) bindings[9];
        this.bannerLayout = (LinearLayout) bindings[13];
        this.loadingScreen = (LoadingScreenBinding) bindings[4];
        this.setContainedBinding(this.loadingScreen);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.errorTv = (CustomTextView) bindings[12];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Stays null while cm is null. For example, invalidateAll before any setCm leaves flags at
        // 8, and 8 & 12 is nonzero, so submitTv.setOnClickListener(null) runs. After setCm(vm),
        // bit 4 is set and the listener is bound to vm and installed.
        ChangePasswordBinding.CmClickListener cmClickListenerObj = null;
        PasswordViewModel cm = this.cm;
        // the submit listener is rebound when cm was set (4) or everything was invalidated (8)
        if ((dirtyFlags & 12L) != 0L && cm != null) {
            // One listener object is cached and rebound, so later setCm calls reuse it instead of
            // allocating.
            if (this.mCmClickListener == null) {
                cmClickListenerObj = new ChangePasswordBinding.CmClickListener();
                this.mCmClickListener = cmClickListenerObj;
            } else {
                cmClickListenerObj = this.mCmClickListener;
            }

            cmClickListenerObj = cmClickListenerObj.bind(cm);
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.submitTv.setOnClickListener(cmClickListenerObj);
        }

        // Nested bindings are flushed in the same pass, after this binding's own work.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.loadingScreen);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Counts as pending when either nested binding still has work, even if this binding's own
        // flags are zero.
        return this.headerBinding.hasPendingBindings() || this.loadingScreen.hasPendingBindings();
    }

    /**
     * Replaces the flags with 8 rather than OR-ing them, then invalidates both nested bindings
     * before asking for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.headerBinding.invalidateAll();
        this.loadingScreen.invalidateAll();
        this.requestRebind();
    }

    public PasswordViewModel getCm() {
        return this.cm;
    }

    /**
     * Stores the model, ORs in bit 4, notifies observers of property id 10 and requests a rebind.
     * submitTv's listener changes only when the following executeBindings runs.
     */
    public void setCm(PasswordViewModel Cm) {
        this.cm = Cm;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Gives both nested bindings the same owner, so all three observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The view in slot 0 contains the loading screen layout, which fills slot 4. The view in
        // slot 1 contains the header layout, which fills slot 3. The table is sized to the
        // constructor's 14 slots.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"loading_screen_new_binding"}, new int[]{4}, new int[]{R.layout.loading_screen_new_binding});
        sIncludes.setIncludes(1, new String[]{"newlogin_header_binding"}, new int[]{3}, new int[]{R.layout.newlogin_header_binding});
        // Each id's number is its slot index; the casts in the constructor must match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header2, 5);
        sViewsWithIds.put(R.id.et_oldpass, 6);
        sViewsWithIds.put(R.id.ivEyeIconCurrentPassword, 7);
        sViewsWithIds.put(R.id.et_newpass, 8);
        sViewsWithIds.put(R.id.ivEyeIconNewPassword, 9);
        sViewsWithIds.put(R.id.et_Conf_pass, 10);
        sViewsWithIds.put(R.id.ivEyeIconConfirmPassword, 11);
        sViewsWithIds.put(R.id.tv_error, 12);
        sViewsWithIds.put(R.id.ll_banner, 13);
    }

    /**
     * Forwards submit clicks to a PasswordViewModel.
     */
    public static class CmClickListener implements View.OnClickListener {
        private PasswordViewModel value;

        public ChangePasswordBinding.CmClickListener bind(PasswordViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can be passed straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is installed, because bind with null
            // returns null instead of this.
            this.value.onSubmitClick(view);
        }
    }
}
