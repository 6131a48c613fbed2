/*
 * Binds the dashboard layout: the constructor maps six view slots to fields and schedules a first
 * pass. No expressions are bound, so executeBindings only clears the dirty flags. A
 * DashboardController can be stored and read back through dashBoardData without touching the
 * views.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.application.onead.R;

import mainActivity.dashboard2.DashboardController;

public class DashboardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private DashboardController dashBoardData;
    public final RecyclerView homeRecycler;
    public final ImageView halfCircleIv;
    public final ImageView yellowBgIv;
    public final LinearLayout mainLayout;
    public final LinearLayout progressLayout;
    private final RelativeLayout mboundView0;
    /**
     * -1 keeps the binding pending until the first pass; invalidateAll later sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 1 to 5 come from sViewsWithIds, and slot 0 is the root RelativeLayout, whose tag
        // is cleared right after mapping.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.homeRecycler = (RecyclerView) bindings[4];
        this.halfCircleIv = (ImageView) bindings[2];
        this.yellowBgIv = (ImageView) bindings[1];
        this.mainLayout = (LinearLayout) bindings[3];
        this.progressLayout = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public DashboardController getDashBoardData() {
        return this.dashBoardData;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, so the views stay as
     * they are after this call.
     */
    public void setDashBoardData(DashboardController dashBoardData) {
        this.dashBoardData = dashBoardData;
    }

    static {
        // Each number is the slot index read by the matching cast in the constructor; the two must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_yellow, 1);
        sViewsWithIds.put(R.id.iv_bg_half_circle, 2);
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(R.id.homeRecyclerView, 4);
        sViewsWithIds.put(R.id.llpb, 5);
    }
}
