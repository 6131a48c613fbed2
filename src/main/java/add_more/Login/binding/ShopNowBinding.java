/*
 * Exposes a shop-now layout, a root RelativeLayout holding one text view, as public fields
 * resolved once into a two-slot array. There are no variables, so each binding pass only clears
 * the 0x1 bit that invalidateAll sets.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.application.onead.R;

import utils.CustomTextView;

public class ShopNowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The text view is found by id into slot 1. The root in slot 0 is located by its tag,
        // which the constructor then clears.
        viewIds.put(R.id.shop_now, 1);
    }
    // views
    @NonNull
    public final RelativeLayout shopNowLayout;
    @NonNull
    public final CustomTextView shopNowText;

    private long mDirtyFlags = -1L;
    public ShopNowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots cover the whole layout, and there are no includes.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds);
        this.shopNowLayout = (RelativeLayout) bindings[0];
        this.shopNowLayout.setTag(null);
        this.shopNowText = (CustomTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the single bit this class uses, then schedules a pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
