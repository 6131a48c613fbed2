/*
 * Binds the views of a withdraw confirmation screen to final fields and embeds one included
 * loading-screen binding. The views are a balance text, a mobile number with a checkbox, continue
 * and cancel texts, a banner and a toolbar. mapBindings places the include at index 2 and the
 * id-mapped views at 1 and 3 to 8, and the constructor registers the include as contained.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each handle this
 * binding's lock-guarded flags, then forward to the loading-screen binding.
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

import utils.CustomTextView;

import app.withdraw.amount.PaytmConfirmationPresenter;

public class WithdrawBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    private static final SparseIntArray viewIdMap;
    public final CustomTextView balancePercent;
    public final CustomTextView continueText;
    public final CheckBox mobileNoCheck;
    public final CustomTextView mobileNo;
    public final LinearLayout bannerLayout;
    public final LoadingScreenBinding loadingScreen;
    public final View toolbar;
    public final CustomTextView withdrawCancel;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private PaytmConfirmationPresenter binder;

    public WithdrawBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field slot in the base class.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // There are nine slots: the root, the toolbar, the included loading screen at 2 and six
        // id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, bindingIncludes, viewIdMap);
        this.continueText = (CustomTextView) bindings[6];
        this.bannerLayout = (LinearLayout) bindings[8];
        this.loadingScreen = (LoadingScreenBinding) bindings[2];
        // Routes the loading screen's rebind requests through this binding.
        setContainedBinding(this.loadingScreen);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is resolved by its binding tag, which is cleared after lookup.
        this.rootLayout.setTag(null);
        this.mobileNoCheck = (CheckBox) bindings[5];
        this.toolbar = (View) bindings[1];
        this.balancePercent = (CustomTextView) bindings[3];
        this.mobileNo = (CustomTextView) bindings[4];
        this.withdrawCancel = (CustomTextView) bindings[7];
        setRootTag(root);
        // Dirties this binding and the loading screen and schedules the first pass.
        invalidateAll();
    }

    public PaytmConfirmationPresenter getSetBinder() {
        return binder;
    }

    public void setSetBinder(PaytmConfirmationPresenter binder) {
        // Stores the presenter without setting any flag.
        this.binder = binder;
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are read and reset together under the lock.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The included loading screen is rebound after the parent flags are cleared.
        executeBindingsOn(this.loadingScreen);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this binding's own flags are zero.
        if (this.loadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is a single nonzero bit that keeps hasPendingBindings true until the next
            // pass.
            this.dirtyFlags = 4L;
        }
        this.loadingScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner as the parent.
        this.loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    static {

        bindingIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] layouts = new String[]{"loading_screen_new_binding"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{R.layout.loading_screen_new_binding};
        // The loading-screen include sits in the root at slot 0 and becomes binding index 2.
        bindingIncludes.setIncludes(0, layouts, indexes, layoutIds);
        SparseIntArray ids = new SparseIntArray();
        // Index 2 is skipped in this map because the include already fills it.
        ids.put(R.id.toolbar, 1);
        ids.put(R.id.tv_balance_per, 3);
        ids.put(R.id.tv_mobile_no, 4);
        ids.put(R.id.mobilenocheck, 5);
        ids.put(R.id.continue_tv, 6);
        ids.put(R.id.tv_withdraw_cancel, 7);
        ids.put(R.id.ll_banner, 8);
        viewIdMap = ids;
    }
}
