/*
 * Holds a header layout's back arrow, title text and share icon plus its root, all looked up once
 * by mapBindings in the constructor. No values are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty flag.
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

public class ShareHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backArrowImg;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final CustomTextView headerText;
    @NonNull
    public final ImageView shareIcon;
    private long dirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Ids map to slots 1 to 3 read in the constructor; slot 0 is the root, found by its tag.
        ShareHeaderBinding.viewIdMap.put(R.id.back_arrow_img, 1);
        ShareHeaderBinding.viewIdMap.put(R.id.header_tv, 2);
        ShareHeaderBinding.viewIdMap.put(R.id.iv_right_share, 3);
    }

    public ShareHeaderBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, ShareHeaderBinding.includes, ShareHeaderBinding.viewIdMap);
        this.backArrowImg = (ImageView) bindings[1];
        this.headerText = (CustomTextView) bindings[2];
        this.shareIcon = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping so it is free for other use.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the flag dirty and schedules the first binding pass, which only clears it.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used; nonzero means a pass is pending.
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
        // Only resets the flag; doing it under the lock keeps it consistent with
        // hasPendingBindings called from other threads.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
