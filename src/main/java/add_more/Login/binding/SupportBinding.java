/*
 * Maps the support screen layout into typed view fields: a header row with a back arrow, title and
 * search image, two card views with a text between them, and a contact button. The constructor
 * fills 10 slots, the root by tag and the rest by id, then marks itself dirty. executeBindings
 * only clears the flags, and the handler is stored for callers without causing a rebind.
 */
package add_more.Login.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.support.SupportHandler;

import com.application.onead.R;

import utils.CustomTextView;

public class SupportBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backArrowImage;
    public final Button contactUsButton;
    public final CardView englishCard;
    public final RelativeLayout headerMoveLayout;
    public final CustomTextView headerText;
    public final CardView hindiCard;
    public final CustomTextView hindiText;
    public final LinearLayout mainLayout;
    private SupportHandler moveToSupport;
    public final ImageView searchImage;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public SupportBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable local fields are watched, so only construction and invalidateAll make this
        // binding dirty.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Slot 0 is the root, and slots 1 to 9 come from the ids in the static block. For example,
        // R.id.btnContactUs maps to 9, which becomes contactUsButton.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backArrowImage = (ImageView) bindings[2];
        this.contactUsButton = (Button) bindings[9];
        this.englishCard = (CardView) bindings[8];
        this.headerMoveLayout = (RelativeLayout) bindings[1];
        this.headerText = (CustomTextView) bindings[3];
        this.hindiCard = (CardView) bindings[6];
        this.mainLayout = (LinearLayout) bindings[5];
        this.searchImage = (ImageView) bindings[4];
        this.hindiText = (CustomTextView) bindings[7];
        (this.rootLayout = (RelativeLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is updated from them.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 replaces the -1 from construction, then a rebind is scheduled.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    public SupportHandler getMoveToSupport() {
        return this.moveToSupport;
    }

    public void setMoveToSupport(SupportHandler moveToSupport) {
        // Stores the handler only; no flag is set and no rebind follows.
        this.moveToSupport = moveToSupport;
    }

    static {
        // This screen has no included layouts, so no sub-bindings are mapped.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.headerMoveTosupport, 1);
        SupportBinding.sViewsWithIds.put(R.id.back_arrow_img, 2);
        SupportBinding.sViewsWithIds.put(R.id.header_tv, 3);
        SupportBinding.sViewsWithIds.put(R.id.searchImage, 4);
        SupportBinding.sViewsWithIds.put(R.id.ll_main, 5);
        SupportBinding.sViewsWithIds.put(R.id.hindiCardlayout, 6);
        SupportBinding.sViewsWithIds.put(R.id.txt_hindi, 7);
        SupportBinding.sViewsWithIds.put(R.id.englishCardLayout, 8);
        SupportBinding.sViewsWithIds.put(R.id.btnContactUs, 9);
    }
}
