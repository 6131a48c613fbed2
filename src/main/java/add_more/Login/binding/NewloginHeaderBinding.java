/*
 * Holds a login header's back arrow, title text and root layout, resolved once by mapBindings over
 * three slots. The bank-account list binding embeds it as an include. It binds no data, so its
 * methods only set, report and clear one dirty flag, which the outer binding checks through
 * hasPendingBindings.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.application.onead.R;

import utils.CustomTextView;

public class NewloginHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final ImageView backArrowImg;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CustomTextView headerText;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        NewloginHeaderBinding.viewIdMap.put(R.id.back_arrow_img, 1);
        NewloginHeaderBinding.viewIdMap.put(R.id.header_tv, 2);
    }

    public NewloginHeaderBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed-field slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 3, NewloginHeaderBinding.includes, NewloginHeaderBinding.viewIdMap);
        this.backArrowImg = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.headerText = (CustomTextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit; the outer binding's invalidateAll also lands here.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; the outer binding reaches this through executeBindingsOn.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
