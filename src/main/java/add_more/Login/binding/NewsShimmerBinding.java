/*
 * Exposes the placeholder views of a news-loading shimmer: the shimmer root, an image and two
 * layout rows, all located by one mapBindings call over four slots. It binds no data, so after
 * construction its methods just set, test and clear a single dirty flag.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.application.onead.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class NewsShimmerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView newsImage;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout imageWithTitleLayout;
    @NonNull
    public final LinearLayout descriptionPlaceholder;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    private long dirtyFlags;

    static {
        // Without includes and with an id map for slots 1 to 3, only slot 0 has to be matched by
        // its binding tag.
        includes = null;
        viewIdMap = new SparseIntArray();
        NewsShimmerBinding.viewIdMap.put(R.id.llImageWithTitle, 1);
        NewsShimmerBinding.viewIdMap.put(R.id.ivNewsImage, 2);
        NewsShimmerBinding.viewIdMap.put(R.id.ll_description_place_holder, 3);
    }

    public NewsShimmerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, NewsShimmerBinding.includes, NewsShimmerBinding.viewIdMap);
        this.newsImage = (ImageView) bindings[2];
        // imageWithTitleLayout holds slot 3, the ll_description_place_holder view;
        // descriptionPlaceholder, read next, holds slot 1, the llImageWithTitle view.
        this.imageWithTitleLayout = (LinearLayout) bindings[3];
        this.descriptionPlaceholder = (LinearLayout) bindings[1];
        this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
        // The shimmer root is slot 0, found by tag; its tag is cleared so it is free for other
        // use.
        this.shimmerLayout.setTag(null);
        this.setRootTag(root);
        // Marks the flag dirty and schedules the first binding pass, which only clears it.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used; nonzero means a pass is still pending.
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
        // Zeroing the flag under the lock ends the pending state; no views are updated.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
