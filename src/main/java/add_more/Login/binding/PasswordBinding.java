/*
 * Binds the password screen layout, exposing its views and an included header, and wires two
 * clickable rows to a presenter. setMyPassword stores the presenter, sets a dirty bit and
 * schedules a rebind. executeBindings then builds or reuses one listener object per row that
 * forwards the click to the presenter, and attaches both. When the presenter is null, the rows get
 * a null listener, so clicks are cleared rather than sent anywhere.
 */
package add_more.Login.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.application.onead.R;

import utils.CustomTextView;

import password.controller.PasswordPresenter;

public class PasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout bannerLayout;
    public final RelativeLayout forgotPasswordLayout;
    public final RelativeLayout firstClickLayout;
    public final RelativeLayout secondClickLayout;
    public final CustomTextView forgotPasswordText;
    public final CustomTextView lockPasswordText;
    public final CustomTextView oneAdPasswordText;
    private PasswordPresenter myPassword;
    /**
     * Cached listener instances, created on first need and reused across rebinds by changing only
     * their presenter.
     */
    private SecondClickListener secondClickListener;
    private FirstClickListener firstClickListener;
    private final ScrollView scrollView;
    private final LinearLayout containerLayout;
    public final NewloginHeaderBinding headerBinding;
    public final View viewScreenLock;
    private long dirtyFlags;

    public PasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field slot is reserved for this binding.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        // Slots 0 to 3 are found by tag, slot 4 is the included header, and 5 to 10 are the
        // id-mapped views. 11 is one past the last slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, PasswordBinding.sIncludes, PasswordBinding.sViewsWithIds);
        this.headerBinding = (NewloginHeaderBinding) bindings[4];
        this.setContainedBinding(this.headerBinding);
        this.bannerLayout = (LinearLayout) bindings[10];
        (this.scrollView = (ScrollView) bindings[0]).setTag((Object) null);
        (this.containerLayout = (LinearLayout) bindings[1]).setTag((Object) null);
        this.forgotPasswordLayout = (RelativeLayout) bindings[7];
        (this.firstClickLayout = (RelativeLayout) bindings[2]).setTag((Object) null);
        (this.secondClickLayout = (RelativeLayout) bindings[3]).setTag((Object) null);
        this.forgotPasswordText = (CustomTextView) bindings[8];
        this.lockPasswordText = (CustomTextView) bindings[9];
        this.oneAdPasswordText = (CustomTextView) bindings[5];
        this.viewScreenLock = (View) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PasswordPresenter myPassword = this.myPassword;
        SecondClickListener secondListener = null;
        FirstClickListener firstListener = null;
        // Bit values 2 (presenter set) and 4 (invalidateAll) both require the listeners to be
        // rebuilt. For example, after setMyPassword alone the flags are 2, and 2 & 6 = 2, so this
        // branch runs.
        final long maskedFlags = dirtyFlags & 0x6L;
        // With a null presenter both locals stay null, so the later setOnClickListener calls
        // remove any earlier listeners.
        if (maskedFlags != 0L && myPassword != null) {
            secondListener = this.secondClickListener;
            if (secondListener == null) {
                secondListener = new SecondClickListener();
                this.secondClickListener = secondListener;
            }
            // setValue returns null for a null presenter. Here the presenter is non-null, so it
            // returns the same cached object.
            secondListener = secondListener.setValue(myPassword);
            firstListener = this.firstClickListener;
            if (firstListener == null) {
                firstListener = new FirstClickListener();
                this.firstClickListener = firstListener;
            }
            firstListener = firstListener.setValue(myPassword);
        }
        // Listeners are reattached only when one of the two masked bits is set; on other passes
        // the row views are left untouched.
        if (maskedFlags != 0L) {
            this.firstClickLayout.setOnClickListener((View.OnClickListener) firstListener);
            this.secondClickLayout.setOnClickListener((View.OnClickListener) secondListener);
        }
        // The header's pending work runs last, in the same pass.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or the included header still has work.
        return this.headerBinding.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 4 falls inside the 0x6 mask, so a full invalidate also reattaches both
            // click listeners.
            this.dirtyFlags = 4;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    public PasswordPresenter getMyPassword() {
        return this.myPassword;
    }

    public void setMyPassword(PasswordPresenter myPassword) {
        this.myPassword = myPassword;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks for id 6 before the rebind is scheduled.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(11)).setIncludes(1, new String[]{"newlogin_header_binding"}, new int[]{4}, new int[]{R.layout.newlogin_header_binding});
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_one_ad_password, 5);
        PasswordBinding.sViewsWithIds.put(R.id.viewscreenLock, 6);
        PasswordBinding.sViewsWithIds.put(R.id.rl_forgot_password, 7);
        PasswordBinding.sViewsWithIds.put(R.id.tv_forgot_pass, 8);
        PasswordBinding.sViewsWithIds.put(R.id.tv_lock_password, 9);
        PasswordBinding.sViewsWithIds.put(R.id.ll_banner, 10);
    }

    /**
     * Forwards clicks on the second row to the presenter's onSetLockClick.
     */
    public static class SecondClickListener implements View.OnClickListener {
        private PasswordPresenter presenter;

        public SecondClickListener setValue(PasswordPresenter presenter) {
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return (this.presenter = presenter) == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on setValue having run with a non-null presenter; executeBindings attaches
            // this object only in that case.
            this.presenter.onSetLockClick(view);
        }
    }

    public static class FirstClickListener implements View.OnClickListener {
        private PasswordPresenter presenter;

        public FirstClickListener setValue(PasswordPresenter presenter) {
            return (this.presenter = presenter) == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards clicks on the first row to onChangeClick, under the same non-null rule as
            // the other listener.
            this.presenter.onChangeClick(view);
        }
    }
}
