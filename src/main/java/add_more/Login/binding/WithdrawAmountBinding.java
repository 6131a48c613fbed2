/*
 * Binding for a withdraw form with no bound variables. Construction maps the loading overlay
 * include and ten views by id into twelve slots. The other methods keep this binding's dirty flag
 * and forward refreshes, invalidation and the lifecycle owner to the overlay. Reading the inputs
 * or showing the error is left to whoever holds the public fields.
 */
package add_more.Login.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

/**
 * Binding for the withdraw amount screen: header (toolbar), amount and password inputs with their
 * notes, error text, buttons, and the loading overlay included under the root.
 */
public class WithdrawAmountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // Size 12 equals the mapBindings count: slot 0 is the root, slot 1 the overlay include,
        // and slots 2 to 11 the ids below.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"loading_screen_new_binding"}, new int[]{1},
                new int[]{R.layout.loading_screen_new_binding});
        viewIds = new SparseIntArray();
        // Ids are numbered right after the include slot; each index here must agree with the cast
        // that reads it in the constructor.
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tv_balance, 3);
        viewIds.put(R.id.et_amount, 4);
        viewIds.put(R.id.tv_amount_note, 5);
        viewIds.put(R.id.et_password, 6);
        viewIds.put(R.id.tv_password_note, 7);
        viewIds.put(R.id.tv_forgot_pass, 8);
        viewIds.put(R.id.tv_error, 9);
        viewIds.put(R.id.tv_proceed, 10);
        viewIds.put(R.id.tv_close, 11);
    }
    public final LoadingScreenBinding loaderLayout;
    /**
     * Typed as plain View, so this field works whatever view class the layout uses for the
     * toolbar.
     */
    public final View toolbar;
    public final TextView balanceDisplay;
    public final EditText amountInput;
    public final TextView amountNote;
    public final EditText passwordInput;
    public final TextView passwordNote;
    public final TextView forgotPasswordButton;
    public final TextView errorText;
    public final TextView proceedButton;
    public final TextView closeButton;
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so a new binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;
    public WithdrawAmountBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, matching the one included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the "layout/<name>_0" tag that DataBinderMapperImpl checked.
        this.rootLayout.setTag(null);
        this.loaderLayout = (LoadingScreenBinding) bindings[1];
        // Registers the overlay as a child so its rebinds are driven from this binding.
        setContainedBinding(this.loaderLayout);
        this.toolbar = (View) bindings[2];
        this.balanceDisplay = (TextView) bindings[3];
        this.amountInput = (EditText) bindings[4];
        this.amountNote = (TextView) bindings[5];
        this.passwordInput = (EditText) bindings[6];
        this.passwordNote = (TextView) bindings[7];
        this.forgotPasswordButton = (TextView) bindings[8];
        this.errorText = (TextView) bindings[9];
        this.proceedButton = (TextView) bindings[10];
        this.closeButton = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The overlay's own pending bindings run inline in the same pass.
        executeBindingsOn(loaderLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the overlay has work, even after this binding's flag is clear.
        return loaderLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the overlay first means the requested rebind also refreshes it.
        loaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay observes the same lifecycle owner as this binding.
        loaderLayout.setLifecycleOwner(lifecycleOwner);
    }
}
