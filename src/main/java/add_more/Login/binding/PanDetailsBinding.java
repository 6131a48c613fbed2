/*
 * Binds the views of a pan details screen to fields and wires two click listeners to the presenter
 * passed to setPanDetails. setPanDetails stores the presenter, sets flag value 1 and requests a
 * rebind. When flag value 1 or 2 is pending, executeBindings reuses or creates one
 * PanCardClickListener and one PanEditClickListener. It points both at the presenter and attaches
 * them to ivEdit and tvEdit. The two nested listener classes keep the presenter and forward each
 * click to it. Given null, bindPanDetails returns null, so the views lose their listeners.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.application.onead.R;

import utils.CustomTextView;

import panCard.ui.PanDetailsPresenter;

public class PanDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout header;
    public final ImageView ivEdit;
    public final ImageView ivPanCardImage;
    public final LinearLayout llPanCardImage;
    public final LinearLayout llPanNumber;
    public final LinearLayout llPanStatus;
    public final LinearLayout llParent;
    public final ProgressBar progressBar;
    public final CustomTextView titleMain;
    public final CustomTextView tvDeletePanDetails;
    public final CustomTextView tvEdit;
    public final CustomTextView tvPanCardImage;
    public final CustomTextView tvPanCardName;
    public final CustomTextView tvPanCardStatus;
    public final CustomTextView tvPanName;
    public final CustomTextView tvPanNum;
    public final CustomTextView tvPanNumber;
    public final CustomTextView tvStatus;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private PanDetailsPresenter panDetails;
    /**
     * Cached across passes so that a new presenter only rebinds the existing instance; it is
     * attached to ivEdit.
     */
    private PanCardClickListener firstClickListener;
    /**
     * Cached the same way and attached to tvEdit.
     */
    private PanEditClickListener secondClickListener;

    public PanDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so a presenter change is signalled by hand in setPanDetails.
        super(bindingComponent, root, 0);

        this.dirtyFlags = -1L;

        // There are 19 slots: 0 to 2 are found by binding tags and 3 to 18 by view id.
        Object[] bindings = mapBindings(bindingComponent, root, 19, bindingIncludes, viewIdMap);
        this.header = (RelativeLayout) bindings[3];
        this.ivEdit = (ImageView) bindings[1];
        // ivEdit and tvEdit carry binding tags because executeBindings sets their click listeners;
        // the tags are cleared after lookup.
        this.ivEdit.setTag(null);
        this.ivPanCardImage = (ImageView) bindings[13];
        this.llPanCardImage = (LinearLayout) bindings[11];
        this.llPanNumber = (LinearLayout) bindings[8];
        this.llPanStatus = (LinearLayout) bindings[14];
        this.llParent = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[18];
        this.titleMain = (CustomTextView) bindings[4];
        this.tvDeletePanDetails = (CustomTextView) bindings[17];
        this.tvEdit = (CustomTextView) bindings[2];
        this.tvEdit.setTag(null);
        this.tvPanCardImage = (CustomTextView) bindings[12];
        this.tvPanCardName = (CustomTextView) bindings[7];
        this.tvPanCardStatus = (CustomTextView) bindings[16];
        this.tvPanName = (CustomTextView) bindings[6];
        this.tvPanNum = (CustomTextView) bindings[9];
        this.tvPanNumber = (CustomTextView) bindings[10];
        this.tvStatus = (CustomTextView) bindings[15];
        setRootTag(root);
        // Leaves the flags at 2, so the first pass runs the listener branch even when no presenter
        // is set.
        invalidateAll();
    }

    public PanDetailsPresenter getPanDetails() {
        return panDetails;
    }

    public void setPanDetails(PanDetailsPresenter binder) {
        this.panDetails = binder;
        synchronized (this) {
            // Flag value 1 marks the presenter as changed. OR-ing keeps an earlier pending
            // invalidation (value 2), giving 3.
            this.dirtyFlags |= 1L;
        }

        // Tells registered property-change callbacks that property id 7 changed, before the rebind
        // is scheduled.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are snapshotted and zeroed under the lock, so a setPanDetails call made
            // during the pass is handled on the next one.
            this.dirtyFlags = 0L;
        }

        // A local copy keeps the whole pass on one presenter even if the field changes meanwhile.
        PanDetailsPresenter binder = this.panDetails;
        // Both listeners stay null unless a presenter is set, which clears any earlier listeners
        // on the views below.
        PanEditClickListener binderEditBackPresenterEditClickAndroidViewViewOnClickListener = null;
        PanCardClickListener binderEditBackPresenterBackClickAndroidViewViewOnClickListener = null;
        // Mask 3 covers both value 1 (presenter set) and value 2 (invalidateAll). For example,
        // flags 2 with a null binder skip this block, while flags 1 with a binder enter it.
        if ((dirtyFlags & 3L) != 0L && binder != null) {
            // listener instances are created once and rebound to the current presenter
            PanCardClickListener binderEditBackPresenterBackClickAndroidViewViewOnClickListenerOld = this.firstClickListener;
            if (this.firstClickListener == null) {
                binderEditBackPresenterBackClickAndroidViewViewOnClickListenerOld = this.firstClickListener = new PanCardClickListener();
            }

            // Rebinds the cached instance to the current presenter; the returned reference is the
            // listener to attach.
            binderEditBackPresenterBackClickAndroidViewViewOnClickListener = binderEditBackPresenterBackClickAndroidViewViewOnClickListenerOld.bindPanDetails(binder);
            PanEditClickListener binderEditBackPresenterEditClickAndroidViewViewOnClickListenerOld = this.secondClickListener;
            if (this.secondClickListener == null) {
                binderEditBackPresenterEditClickAndroidViewViewOnClickListenerOld = this.secondClickListener = new PanEditClickListener();
            }

            binderEditBackPresenterEditClickAndroidViewViewOnClickListener = binderEditBackPresenterEditClickAndroidViewViewOnClickListenerOld.bindPanDetails(binder);
        }

        // Runs whenever either flag is set, even with a null presenter, in which case the views
        // get null listeners.
        if ((dirtyFlags & 3L) != 0L) {
            // ivEdit gets the listener that forwards to onBackClick.
            this.ivEdit.setOnClickListener(binderEditBackPresenterBackClickAndroidViewViewOnClickListener);
            // tvEdit gets the listener that forwards to onEditClick.
            this.tvEdit.setOnClickListener(binderEditBackPresenterEditClickAndroidViewViewOnClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flags matter, since it has no child bindings.
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending flags, including value 1 from setPanDetails, with 2; mask 3
            // still triggers the listener branch.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    static {

        // This screen has no included layouts.
        bindingIncludes = null;

        // Index 3 begins the id-resolved views; indexes 1 and 2 are reached by tag instead.
        viewIdMap.put(R.id.header1, 3);
        viewIdMap.put(R.id.title_main, 4);
        viewIdMap.put(R.id.ll_parent, 5);
        viewIdMap.put(R.id.tv_pan_Name, 6);
        viewIdMap.put(R.id.tv_pan_card_name, 7);
        viewIdMap.put(R.id.ll_pan_number, 8);
        viewIdMap.put(R.id.tv_pan_num, 9);
        viewIdMap.put(R.id.tv_pan_number, 10);
        viewIdMap.put(R.id.ll_pan_card_image, 11);
        viewIdMap.put(R.id.tv_pan_card_image, 12);
        viewIdMap.put(R.id.iv_pan_card_image, 13);
        viewIdMap.put(R.id.ll_pan_status, 14);
        viewIdMap.put(R.id.tv_status, 15);
        viewIdMap.put(R.id.tv_pan_card_status, 16);
        viewIdMap.put(R.id.tv_delete_pan_details, 17);
        // Index 18 is the last slot, so the array has 19 entries.
        viewIdMap.put(R.id.progress, 18);
    }

    /**
     * Forwards clicks to the bound presenter's onEditClick; the binding reuses one instance across
     * passes.
     */
    public static class PanEditClickListener implements View.OnClickListener {

        private PanDetailsPresenter panDetails;

        // returns null when no presenter is bound, so the click listener gets cleared
        public PanEditClickListener bindPanDetails(PanDetailsPresenter valueClickPanDetails) {
            // The presenter reference is replaced on every pass, so later clicks go to the newest
            // presenter.
            this.panDetails = valueClickPanDetails;
            return valueClickPanDetails == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view straight to the presenter.
            panDetails.onEditClick(view);
        }
    }

    /**
     * Forwards clicks to the bound presenter's onBackClick; this listener is attached to ivEdit.
     */
    public static class PanCardClickListener implements View.OnClickListener {

        private PanDetailsPresenter panDetails;

        // returns null when no presenter is bound, so the click listener gets cleared
        public PanCardClickListener bindPanDetails(PanDetailsPresenter valueClickPanDetails) {
            // Follows the same replace-on-each-pass rule as the edit listener.
            this.panDetails = valueClickPanDetails;
            return valueClickPanDetails == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The clicked view is handed on unchanged.
            panDetails.onBackClick(view);
        }
    }


}
