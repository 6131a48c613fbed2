/*
 * Binds the views of a news list screen to typed fields and keeps four included layouts in step
 * with the parent: a header, two shimmer placeholders and a retry view. The constructor walks the
 * inflated hierarchy once through mapBindings. The static include table and id map tell it which
 * array index each view or child binding goes to, and the constructor then casts those entries
 * into the final fields. A single dirty-flag word, guarded by the instance lock, is shared by
 * invalidateAll, hasPendingBindings and executeBindings. Each of those also forwards to the four
 * child bindings, so the whole tree rebinds, reports pending work and follows one lifecycle owner
 * together.
 */
package add_more.Login.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.application.onead.R;

import app.news.ui.NewsListPresenter;
import utils.CustomTextView;

public class NewsBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which included layouts sit inside which parent slot; filled once in the
     * static block.
     */
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    /**
     * Maps view ids to array indexes for views that are found by id rather than by binding tag.
     */
    private static final SparseIntArray viewIdMap;
    public final View bottomProgressView;
    public final ImageView ivNewsImage;
    public final RelativeLayout llImageWithTitle;
    public final LinearLayout shimmerContainer;
    private final LinearLayout headerContainer;
    public final NestedScrollView nestedScrollViewNews;
    public final ShareHeaderBinding newsHeader;
    public final RecyclerView rcvNewsList;
    public final RetryBinding noInternet;
    public final RelativeLayout rootLayout;
    public final RelativeLayout errorContainer;
    public final NewsShimmerBinding newsShimmer;
    public final ShimmerLoaderBinding shimmerNewsItem;
    public final CustomTextView tvNewsTitle;
    /**
     * A nonzero value means a rebind is pending; it is read and written only inside synchronized
     * blocks.
     */
    private long dirtyFlags;
    private NewsListPresenter news;

    public NewsBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument sizes the base class's table of observed local fields.
        super(bindingComponent, root, 4);

        // invalidateAll at the end of the constructor overwrites this, so the value seen
        // afterwards is 32.
        this.dirtyFlags = -1L;

        // The array length of 14 is the highest index used (13) plus one; index 0 is the root.
        Object[] bindings = mapBindings(bindingComponent, root, 14, bindingIncludes, viewIdMap);
        this.bottomProgressView = (View) bindings[4];
        this.ivNewsImage = (ImageView) bindings[11];
        this.llImageWithTitle = (RelativeLayout) bindings[10];
        this.shimmerContainer = (LinearLayout) bindings[1];
        // Indexes 1 to 3 are not in viewIdMap, so mapBindings located these containers by their
        // binding tags. The constructor clears those tags once they are read, as it also does for
        // the root at index 0.
        this.shimmerContainer.setTag(null);
        this.headerContainer = (LinearLayout) bindings[2];
        this.headerContainer.setTag(null);
        this.nestedScrollViewNews = (NestedScrollView) bindings[9];
        this.newsHeader = (ShareHeaderBinding) bindings[5];
        // Registering the include as contained routes its rebind requests through this parent
        // binding.
        setContainedBinding(this.newsHeader);
        this.rcvNewsList = (RecyclerView) bindings[13];
        this.noInternet = (RetryBinding) bindings[8];
        setContainedBinding(this.noInternet);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorContainer = (RelativeLayout) bindings[3];
        this.errorContainer.setTag(null);
        this.newsShimmer = (NewsShimmerBinding) bindings[6];
        setContainedBinding(this.newsShimmer);
        this.shimmerNewsItem = (ShimmerLoaderBinding) bindings[7];
        setContainedBinding(this.shimmerNewsItem);
        this.tvNewsTitle = (CustomTextView) bindings[12];
        setRootTag(root);
        // Marks this binding and every child dirty and schedules the first binding pass.
        invalidateAll();
    }

    public NewsListPresenter getNews() {
        return news;
    }

    /**
     * Only stores the presenter; no dirty bit is set and no rebind is requested here.
     */
    public void setNews(NewsListPresenter news) {
        this.news = news;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so an invalidation that arrives
        // during the pass marks the binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Children run in a fixed order: the header, both shimmer layouts, then the retry view.
        executeBindingsOn(this.newsHeader);
        executeBindingsOn(this.newsShimmer);
        executeBindingsOn(this.shimmerNewsItem);
        executeBindingsOn(this.noInternet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first under the lock; the children are asked
            // only when this binding is clean.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.newsHeader.hasPendingBindings()) {
            return true;
        } else if (this.newsShimmer.hasPendingBindings()) {
            return true;
        } else if (this.shimmerNewsItem.hasPendingBindings()) {
            return true;
        } else {
            // Reaching this line means the parent and the first three children are clean, so the
            // retry view alone decides the result.
            return this.noInternet.hasPendingBindings();
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is a single set bit, so hasPendingBindings sees a nonzero value until the next
            // executeBindings clears it.
            this.dirtyFlags = 32L;
        }

        this.newsHeader.invalidateAll();
        this.newsShimmer.invalidateAll();
        this.shimmerNewsItem.invalidateAll();
        this.noInternet.invalidateAll();
        // Schedules a later executeBindings pass rather than binding inline.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its observation lifetime matches the
        // parent's.
        super.setLifecycleOwner(lifecycleOwner);
        this.newsHeader.setLifecycleOwner(lifecycleOwner);
        this.newsShimmer.setLifecycleOwner(lifecycleOwner);
        this.shimmerNewsItem.setLifecycleOwner(lifecycleOwner);
        this.noInternet.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The table is sized to the same 14 binding slots that mapBindings uses.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        String[] layouts = new String[]{"news_header_layout"};
        int[] indexes = new int[]{5};
        int[] layoutIds = new int[]{R.layout.news_header_layout};
        // Slot 0 is the root layout; the header include inside it becomes binding index 5.
        includes.setIncludes(0, layouts, indexes, layoutIds);
        layouts = new String[]{"news_shimmer_layout", "shimmer_news_item_layout"};
        indexes = new int[]{6, 7};
        layoutIds = new int[]{R.layout.news_shimmer_layout, R.layout.shimmer_news_item_layout};
        // Both shimmer includes live inside the shimmer container at slot 1 and become indexes 6
        // and 7.
        includes.setIncludes(1, layouts, indexes, layoutIds);
        layouts = new String[]{"nointernet"};
        indexes = new int[]{8};
        layoutIds = new int[]{R.layout.nointernet};
        // The retry layout sits inside the error container at slot 3 and becomes index 8.
        includes.setIncludes(3, layouts, indexes, layoutIds);
        bindingIncludes = includes;
        SparseIntArray ids = new SparseIntArray();
        // Indexes 4 and 9 to 13 are resolved by view id; 0 to 3 come from tags and 5 to 8 from
        // includes.
        ids.put(R.id.bottomProgressView, 4);
        ids.put(R.id.nestedScrollViewNews, 9);
        ids.put(R.id.llImageWithTitle, 10);
        ids.put(R.id.ivNewsImage, 11);
        ids.put(R.id.tvNewsTitle, 12);
        ids.put(R.id.rcvNewsList, 13);
        viewIdMap = ids;
    }
}
