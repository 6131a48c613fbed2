/*
 * Binds the help videos screen and wires its back image to the HelpVideoToolbar model.
 * setHelpVideo stores the model, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings then checks the 0x3 mask. When the mask matches, it reuses one
 * HelpVideoClickListener that forwards clicks to the model's onBackClick, or it installs null when
 * there is no model. The constructor's full-invalidate bit 0x2 also matches that mask, so the
 * first pass always sets the listener.
 */
package add_more.Login.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.application.onead.R;

import support.helpVideos.model.HelpVideoToolbar;

import utils.CustomTextView;

public class HelpVideosBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 5. Slot 0 is the tagged root and slot 1 is the tagged back image
        // that carries the click binding, which makes the 6 slots given to mapBindings.
        sViewsWithIds.put(R.id.headerlayout, 2);
        sViewsWithIds.put(R.id.header1, 3);
        sViewsWithIds.put(R.id.title_main, 4);
        sViewsWithIds.put(R.id.rv_help_video, 5);
    }

    public final RelativeLayout header1;

    public final View headerLayout;

    public final ImageView backImage;
    private final LinearLayout rootLayout;

    public final RecyclerView rvHelpVideo;

    public final CustomTextView titleMain;

    private HelpVideoToolbar helpVideo;
    private HelpVideoClickListener clickListener;
    private long dirtyFlags = -1;

    public HelpVideosBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.header1 = (RelativeLayout) bindings[3];
        this.headerLayout = (View) bindings[2];
        this.backImage = (ImageView) bindings[1];
        // The back image was found through its binding tag, so the tag is cleared after the cast.
        this.backImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvHelpVideo = (RecyclerView) bindings[5];
        this.titleMain = (CustomTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. Because executeBindings tests the mask 0x3, this bit
            // alone makes the listener get set.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Trace: the constructor leaves 0x2, and a later setHelpVideo ORs in 0x1 to give 0x3.
        // Either value ANDed with 0x3 is nonzero, so the listener is worked out again from the
        // current model.
        HelpVideoClickListener helpvideoOnBackClickAndroidViewViewOnClickListener = null;
        HelpVideoToolbar helpVideo = this.helpVideo;
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is created on first use and then reused. A null model skips
                // this block, the local stays null, and the back image is left with no click
                // handler.
                if (helpVideo != null) {
                    // read helpVideo::onBackClick
                    helpvideoOnBackClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new HelpVideoClickListener()) : clickListener).bind(helpVideo));
                }
        }
        // Same mask as above. The listener is set on every matching pass, even when it is null, so
        // it always replaces the previous one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImage.setOnClickListener(helpvideoOnBackClickAndroidViewViewOnClickListener);
        }
    }
    public HelpVideoToolbar getHelpVideo() {
        return helpVideo;
    }

    public void setHelpVideo(HelpVideoToolbar HelpVideo) {
        this.helpVideo = HelpVideo;
        synchronized (this) {
            // OR keeps any bits that are already pending, such as the 0x2 from the constructor, so
            // a full bind is not dropped by a model change.
            dirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property id 11 that the model changed.
        // super.requestRebind then schedules the executeBindings pass that reads the model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * One shared listener per binding. bind swaps in the model it forwards to and returns null for
     * a null model, which lets the caller install no listener at all.
     */
    public static class HelpVideoClickListener implements View.OnClickListener {
        private HelpVideoToolbar value;
        public HelpVideoClickListener bind(HelpVideoToolbar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the model that was bound last. executeBindings only
            // binds a non-null model here.
            this.value.onBackClick(view);
        }
    }
}
