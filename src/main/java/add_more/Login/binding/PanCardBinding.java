/*
 * Binds the PAN card entry layout, which nests a header and a loading screen binding. The
 * constructor maps 16 view slots to fields, registers both nested bindings and schedules a first
 * pass. Since nothing here is bound to an expression, each pass only clears this binding's flags
 * and flushes the two nested bindings. The presenter set through setEm is only stored.
 */
package add_more.Login.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.application.onead.R;

import panCard.ui.AddPanPresenter;
import utils.CustomEditText;
import utils.CustomTextView;

public class PanCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox cbCheck;
    public final CustomTextView continueTv;
    public final CustomEditText edPancard;
    public final CustomEditText edPancardName;
    public final NewloginHeaderBinding headerBinding;
    public final CustomTextView uploadProfileIv;
    public final LoadingScreenBinding loadingScreen;
    private AddPanPresenter mPresenter;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final RelativeLayout mboundView0;
    public final CustomTextView termsConditionTv;
    public final CustomTextView tvError;
    public final CustomTextView tvFileName;
    public final CustomTextView tvPancardCancel;
    public final CustomTextView tvUploadAddressProf;
    public final CustomTextView tvUploadAddressProfName;
    /**
     * -1 keeps the binding pending until the first pass; invalidateAll later replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public PanCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Slots 3 and 4 come from sIncludes as the nested header and loading bindings. Slots 5 to
        // 15 come from sViewsWithIds, and slots 0 to 2 are tagged layouts.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.cbCheck = (CheckBox) bindings[11];
        this.continueTv = (CustomTextView) bindings[14];
        this.edPancard = (CustomEditText) bindings[6];
        this.edPancardName = (CustomEditText) bindings[5];
        this.headerBinding = (NewloginHeaderBinding) bindings[3];
        // Registers the nested header so its rebind requests are routed through this binding.
        this.setContainedBinding(this.headerBinding);
        this.uploadProfileIv = (CustomTextView) bindings[7];
        this.loadingScreen = (LoadingScreenBinding) bindings[4];
        this.setContainedBinding(this.loadingScreen);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags of the three tagged layouts are cleared once they have been mapped.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.termsConditionTv = (CustomTextView) bindings[12];
        this.tvError = (CustomTextView) bindings[13];
        this.tvFileName = (CustomTextView) bindings[8];
        this.tvPancardCancel = (CustomTextView) bindings[15];
        this.tvUploadAddressProf = (CustomTextView) bindings[9];
        this.tvUploadAddressProfName = (CustomTextView) bindings[10];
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

        // Runs the nested bindings in this same pass, so a single pass refreshes all three.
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

        // Pending when this binding or either nested one still has work.
        return this.headerBinding.hasPendingBindings() || this.loadingScreen.hasPendingBindings();
    }

    /**
     * Overwrites the flags with 8 and invalidates both nested bindings before requesting one
     * rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.headerBinding.invalidateAll();
        this.loadingScreen.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns whatever setEm last stored, or null before any call.
     */
    public AddPanPresenter getEm() {
        return this.mPresenter;
    }

    public void setEm(AddPanPresenter Presenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the nested bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The view in slot 0 contains the loading screen layout, which fills slot 4. The view in
        // slot 1 contains the header layout, which fills slot 3. The table is sized to the 16
        // slots.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"loading_screen_new_binding"}, new int[]{4}, new int[]{R.layout.loading_screen_new_binding});
        sIncludes.setIncludes(1, new String[]{"newlogin_header_binding"}, new int[]{3}, new int[]{R.layout.newlogin_header_binding});
        // Each id's number is its slot; the casts in the constructor must use the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_pancard_name, 5);
        sViewsWithIds.put(R.id.ed_pancard, 6);
        sViewsWithIds.put(R.id.iv_upload_profile, 7);
        sViewsWithIds.put(R.id.tv_file_name, 8);
        sViewsWithIds.put(R.id.tvUploadAddressProf, 9);
        sViewsWithIds.put(R.id.tvUploadAddressProfName, 10);
        sViewsWithIds.put(R.id.cb_check, 11);
        sViewsWithIds.put(R.id.termscondition_tv, 12);
        sViewsWithIds.put(R.id.tv_error, 13);
        sViewsWithIds.put(R.id.continue_tv_pancard, 14);
        sViewsWithIds.put(R.id.tv_pancard_cancel, 15);
    }
}
