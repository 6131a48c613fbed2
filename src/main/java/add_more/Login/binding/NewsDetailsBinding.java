/*
 * Binds the views of a news details screen to typed fields: title, description and related-news
 * texts, an image and a recycler list. It also drives four included child bindings: a header, two
 * shimmer placeholders and a retry view. mapBindings fills a 16-slot array from the static include
 * table and view-id map. The constructor casts each slot into a field and registers the includes
 * as contained bindings. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each handle this binding's lock-guarded dirty flags first, then pass the same call to the four
 * children.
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

import utils.CustomTextView;

import app.news.ui.NewsDetailsPresenter;

public class NewsDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    private static final SparseIntArray viewIdMap;
    public final View bottomProgressView;
    public final ImageView ivNewsImage;
    public final RelativeLayout llImage;
    public final LinearLayout headerContainer;
    private final LinearLayout shimmerContainer;
    public final NestedScrollView nestedScrollViewNewsDetails;
    public final ShareHeaderBinding newsHeader;
    public final RecyclerView rcvNewsDetailsList;
    public final RetryBinding noInternet;
    public final RelativeLayout errorContainer;
    public final NewsShimmerBinding newsShimmer;
    public final ShimmerLoaderBinding shimmerNewsItem;
    public final CustomTextView tvNewsDescription;
    public final CustomTextView tvNewsTitle;
    public final CustomTextView tvRelatedNews;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private NewsDetailsPresenter newsDetails;

    public NewsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observed local field slots the base class allocates.
        super(bindingComponent, root, 4);

        // This is replaced by 32 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;

        // There are 16 slots: index 0 is the root, 1 to 3 are tagged containers, 4 and 9 to 15
        // come from viewIdMap, and 5 to 8 are includes.
        Object[] bindings = mapBindings(bindingComponent, root, 16, bindingIncludes, viewIdMap);
        this.bottomProgressView = (View) bindings[4];
        this.ivNewsImage = (ImageView) bindings[11];
        this.llImage = (RelativeLayout) bindings[10];
        this.headerContainer = (LinearLayout) bindings[2];
        // Tagged views are located by their binding tag, which is cleared after the lookup; the
        // same is done for the root, shimmer and error containers.
        this.headerContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerContainer = (LinearLayout) bindings[1];
        this.shimmerContainer.setTag(null);
        this.nestedScrollViewNewsDetails = (NestedScrollView) bindings[9];
        this.newsHeader = (ShareHeaderBinding) bindings[5];
        // Marks the header as contained, so its rebind requests are routed through this parent.
        setContainedBinding(this.newsHeader);
        // Index 15 is the last slot, which is why the array has 16 entries.
        this.rcvNewsDetailsList = (RecyclerView) bindings[15];
        this.noInternet = (RetryBinding) bindings[8];
        setContainedBinding(this.noInternet);
        this.errorContainer = (RelativeLayout) bindings[3];
        this.errorContainer.setTag(null);
        this.newsShimmer = (NewsShimmerBinding) bindings[6];
        setContainedBinding(this.newsShimmer);
        this.shimmerNewsItem = (ShimmerLoaderBinding) bindings[7];
        setContainedBinding(this.shimmerNewsItem);
        this.tvNewsDescription = (CustomTextView) bindings[13];
        this.tvNewsTitle = (CustomTextView) bindings[12];
        this.tvRelatedNews = (CustomTextView) bindings[14];
        setRootTag(root);
        // Sets the dirty flags and requests the first pass, which also rebinds all four children.
        invalidateAll();
    }

    public NewsDetailsPresenter getNewsDetails() {
        return newsDetails;
    }

    public void setNewsDetails(NewsDetailsPresenter newsDetails) {
        // Keeps the presenter for getNewsDetails; nothing is rebound as a result.
        this.newsDetails = newsDetails;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen together under the lock, so an invalidation racing
        // with this pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Pending child bindings run in this order after the parent flags are cleared.
        executeBindingsOn(this.newsHeader);
        executeBindingsOn(this.newsShimmer);
        executeBindingsOn(this.shimmerNewsItem);
        executeBindingsOn(this.noInternet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero own flags answer true without querying any child.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Children are queried in the same order they are executed; the first one with pending
        // work ends the check.
        if (this.newsHeader.hasPendingBindings()) {
            return true;
        } else if (this.newsShimmer.hasPendingBindings()) {
            return true;
        } else if (this.shimmerNewsItem.hasPendingBindings()) {
            return true;
        } else {
            return this.noInternet.hasPendingBindings();
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; executeBindings resets it to
            // 0.
            this.dirtyFlags = 32L;
        }

        this.newsHeader.invalidateAll();
        this.newsShimmer.invalidateAll();
        this.shimmerNewsItem.invalidateAll();
        // Each child marks itself dirty before the parent requests its own rebind.
        this.noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Propagates the owner so the included bindings stop and start observing together with the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.newsHeader.setLifecycleOwner(lifecycleOwner);
        this.newsShimmer.setLifecycleOwner(lifecycleOwner);
        this.shimmerNewsItem.setLifecycleOwner(lifecycleOwner);
        this.noInternet.setLifecycleOwner(lifecycleOwner);
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
        String[] layouts = new String[]{"news_header_layout"};
        int[] indexes = new int[]{5};
        int[] layoutIds = new int[]{R.layout.news_header_layout};
        // Include group for slot 0, the root: the header layout goes to binding index 5.
        includes.setIncludes(0, layouts, indexes, layoutIds);
        layouts = new String[]{"news_shimmer_layout", "shimmer_news_item_layout"};
        indexes = new int[]{6, 7};
        layoutIds = new int[]{R.layout.news_shimmer_layout, R.layout.shimmer_news_item_layout};
        // Include group for slot 1, the shimmer container: two placeholders go to indexes 6 and 7.
        includes.setIncludes(1, layouts, indexes, layoutIds);
        layouts = new String[]{"nointernet"};
        indexes = new int[]{8};
        layoutIds = new int[]{R.layout.nointernet};
        // Include group for slot 3, the error container: the retry layout goes to index 8.
        includes.setIncludes(3, layouts, indexes, layoutIds);
        bindingIncludes = includes;
        SparseIntArray ids = new SparseIntArray();
        // These views are resolved by id; the description at 13 and the related-news text at 14
        // sit between the title at 12 and the list at 15.
        ids.put(R.id.bottomProgressView, 4);
        ids.put(R.id.nestedScrollViewNewsDetails, 9);
        ids.put(R.id.llImage, 10);
        ids.put(R.id.ivNewsImage, 11);
        ids.put(R.id.tvNewsTitle, 12);
        ids.put(R.id.tvNewsDescription, 13);
        ids.put(R.id.tvRelatedNews, 14);
        ids.put(R.id.rcvNewsDetailsList, 15);
        viewIdMap = ids;
    }
}
