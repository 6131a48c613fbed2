/*
 * Binds the views of an offer details screen to final fields, with no included layouts and no
 * observed fields. These cover category name, logo and type, discount and copy-code texts, a
 * banner and a progress bar. The constructor lets mapBindings resolve indexes 1 to 16 by view id,
 * with the root at index 0, and then requests a first pass. invalidateAll is the only method that
 * sets the dirty flags, and executeBindings only clears them. So hasPendingBindings is true only
 * between an invalidation and the following pass.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.application.onead.R;

import utils.CustomTextView;

import coupon.ui.OfferDetailsPresenter;

public class OfferDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    /**
     * Filled in the static block; every view except the root is found through this id map.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    public final CustomTextView btnGetCupon;
    public final CustomTextView categoryDescription;
    public final ImageView categoryLogo;
    public final CustomTextView categoryName;
    public final CustomTextView categoryShort;
    public final CustomTextView categoryType;
    public final CustomTextView copyCodeTv;
    public final CustomTextView copyCodeValueTv;
    public final LinearLayout llBanner;
    public final LinearLayout llCuponCode;
    public final LinearLayout llCuponsClick;
    public final LinearLayout llOfferDetailsMain;
    public final ProgressBar pbOfferDetails;
    public final View toolbar;
    public final CustomTextView txtCopyCode;
    public final CustomTextView txtCuponDiscount;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private OfferDetailsPresenter binder;

    public OfferDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, because the presenter is held as a plain reference.
        super(bindingComponent, root, 0);

        this.dirtyFlags = -1L;

        // There are 17 slots: the root at 0 plus 16 id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 17, bindingIncludes, viewIdMap);
        this.btnGetCupon = (CustomTextView) bindings[10];
        this.categoryDescription = (CustomTextView) bindings[14];
        this.categoryLogo = (ImageView) bindings[5];
        this.categoryName = (CustomTextView) bindings[3];
        this.categoryShort = (CustomTextView) bindings[8];
        this.categoryType = (CustomTextView) bindings[6];
        this.copyCodeTv = (CustomTextView) bindings[13];
        this.copyCodeValueTv = (CustomTextView) bindings[12];
        this.llBanner = (LinearLayout) bindings[15];
        this.llCuponCode = (LinearLayout) bindings[11];
        this.llCuponsClick = (LinearLayout) bindings[4];
        this.llOfferDetailsMain = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is found by its binding tag, which is cleared once read.
        this.rootLayout.setTag(null);
        this.pbOfferDetails = (ProgressBar) bindings[16];
        this.toolbar = (View) bindings[1];
        this.txtCopyCode = (CustomTextView) bindings[9];
        this.txtCuponDiscount = (CustomTextView) bindings[7];
        setRootTag(root);
        // Sets the flags to 2 and schedules the first binding pass.
        invalidateAll();
    }

    public OfferDetailsPresenter getSetBinder() {
        return binder;
    }

    public void setSetBinder(OfferDetailsPresenter binder) {
        // Stores the presenter and leaves the flags unchanged.
        this.binder = binder;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step, so a concurrent invalidation is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is a single nonzero bit, which is enough to make hasPendingBindings return true.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    static {

        // There is no include table because this layout embeds no child bindings.
        bindingIncludes = null;

        // Indexes run in order from 1 to 16; the mapped index decides which field each view lands
        // in, for example ll_banner at 15 becomes llBanner.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.ll_offer_details_main, 2);
        viewIdMap.put(R.id.categoryName, 3);
        viewIdMap.put(R.id.ll_cupons_click, 4);
        viewIdMap.put(R.id.categoryLogo, 5);
        viewIdMap.put(R.id.categoryType, 6);
        viewIdMap.put(R.id.txtCuponDiscount, 7);
        viewIdMap.put(R.id.categoryShort, 8);
        viewIdMap.put(R.id.txtCopyCode, 9);
        viewIdMap.put(R.id.btnGetCupon, 10);
        viewIdMap.put(R.id.ll_cupon_code, 11);
        viewIdMap.put(R.id.copy_code_vlue_tv, 12);
        viewIdMap.put(R.id.copy_code_tv, 13);
        viewIdMap.put(R.id.categoryDescription, 14);
        viewIdMap.put(R.id.ll_banner, 15);
        viewIdMap.put(R.id.pb_offer_details, 16);
    }
}
