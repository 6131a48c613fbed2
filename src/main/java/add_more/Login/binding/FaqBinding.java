/*
 * Gives the FAQ screen typed access to its header, search field, web view, contact button and
 * progress bar. mapBindings fills 11 slots: the root LinearLayout in slot 0 and ten id-mapped
 * views in slots 1 to 10. The dirty flag only tracks whether a bind is pending. executeBindings
 * clears it and sets no view property. The FaqPresenter is held through setFaqBinder and
 * getFaqBinder and is not read anywhere else here.
 */
package add_more.Login.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import faq.ui.FaqPresenter;

import com.application.onead.R;

import utils.CustomEditText;
import utils.CustomTextView;

public class FaqBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 10, and with the root in slot 0 they give the 11 slots passed to
        // mapBindings; every entry needs a matching cast in the constructor.
        sViewsWithIds.put(R.id.headerMoveTosupport, 1);
        sViewsWithIds.put(R.id.back_arrow_img, 2);
        sViewsWithIds.put(R.id.header_tv, 3);
        sViewsWithIds.put(R.id.searchEdit, 4);
        sViewsWithIds.put(R.id.searchImage, 5);
        sViewsWithIds.put(R.id.crossImage, 6);
        sViewsWithIds.put(R.id.relativeLayoutMainWebView, 7);
        sViewsWithIds.put(R.id.faqWebview, 8);
        sViewsWithIds.put(R.id.btnContactUs, 9);
        sViewsWithIds.put(R.id.faqProgressView, 10);
    }

    public final ImageView backArrowImage;

    public final Button btnContactUs;

    public final ImageView crossImage;

    public final ProgressBar faqProgressView;

    public final WebView faqWebView;

    public final RelativeLayout headerMoveToSupport;

    public final CustomTextView headerTv;
    private final LinearLayout rootLayout;

    public final RelativeLayout relativeLayoutMainWebView;

    public final CustomEditText searchEdit;

    public final ImageView searchImage;
    private FaqPresenter faqBinder;
    private long dirtyFlags = -1;

    public FaqBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A local field count of 0 means nothing is observed by this binding.
        super(bindingComponent, root, 0);
        // A mismatch between a cast below and the view class in the layout throws
        // ClassCastException here. An id that is missing from the layout leaves its field null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backArrowImage = (ImageView) bindings[2];
        this.btnContactUs = (Button) bindings[9];
        this.crossImage = (ImageView) bindings[6];
        this.faqProgressView = (ProgressBar) bindings[10];
        this.faqWebView = (WebView) bindings[8];
        this.headerMoveToSupport = (RelativeLayout) bindings[1];
        this.headerTv = (CustomTextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was located through its binding tag, which is cleared so the view keeps no
        // marker.
        this.rootLayout.setTag(null);
        this.relativeLayoutMainWebView = (RelativeLayout) bindings[7];
        this.searchEdit = (CustomEditText) bindings[4];
        this.searchImage = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock ends the pending state; nothing else is
        // bound.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public FaqPresenter getFaqBinder() {
        return faqBinder;
    }

    /**
     * Only stores the presenter; no dirty bit or rebind request follows.
     */
    public void setFaqBinder(FaqPresenter FaqBinder) {
        this.faqBinder = FaqBinder;
    }

}
