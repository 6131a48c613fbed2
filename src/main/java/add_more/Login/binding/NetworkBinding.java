/*
 * Exposes the network screen's views as public fields for calling code to fill. These are a
 * scrolling root, a bar chart, up-line and down-line switches with info icons, several text views
 * and a recycler list. The constructor maps 31 slots: the NestedScrollView root by its tag in slot
 * 0, and thirty views by id in slots 1 to 30. A NetworkLinePresenter can be stored and read
 * through setNm and getNm, but no view reads it here. The binding pass only clears the dirty bit.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.application.onead.R;

import mainActivity.myNetwork.barChart.BarChart;
import mainActivity.myNetwork.presenter.NetworkLinePresenter;

import utils.CustomTextView;
import utils.SwitchButton;
import utils.VerticalTextView;

public class NetworkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each id goes to one fixed slot from 1 to 30. The constructor casts every slot to its
        // field's type, so a layout whose view at one of these ids has another type fails during
        // construction with a ClassCastException.
        viewIds.put(R.id.ll_main, 1);
        viewIds.put(R.id.rl_parent_network, 2);
        viewIds.put(R.id.rl_active_user, 3);
        viewIds.put(R.id.tvTitle, 4);
        viewIds.put(R.id.tv_active_user_count, 5);
        viewIds.put(R.id.tv_total_active, 6);
        viewIds.put(R.id.ll_network_bar, 7);
        viewIds.put(R.id.tv_reffer, 8);
        viewIds.put(R.id.txt_labels, 9);
        viewIds.put(R.id.bar_chart, 10);
        viewIds.put(R.id.ll_bottom, 11);
        viewIds.put(R.id.rl_line, 12);
        viewIds.put(R.id.rl_up_line_network, 13);
        viewIds.put(R.id.switch_up_line, 14);
        viewIds.put(R.id.tv_up_line, 15);
        viewIds.put(R.id.iv_up_line_info, 16);
        viewIds.put(R.id.rl_down_line_network, 17);
        viewIds.put(R.id.switch_down_line, 18);
        viewIds.put(R.id.tv_down_line, 19);
        viewIds.put(R.id.iv_down_line_info, 20);
        viewIds.put(R.id.view_devider, 21);
        viewIds.put(R.id.rl_parent_member, 22);
        viewIds.put(R.id.txtParentDetails, 23);
        viewIds.put(R.id.ll_holder, 24);
        viewIds.put(R.id.ll_level_header, 25);
        viewIds.put(R.id.tv_level, 26);
        viewIds.put(R.id.ll_payout, 27);
        viewIds.put(R.id.arrow_, 28);
        viewIds.put(R.id.right_arrow, 29);
        viewIds.put(R.id.recycler_view_network, 30);
    }
    // views
    @NonNull
    public final LinearLayout arrow;
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final ImageView downLineInfo;
    /**
     * Root scroll view from slot 0. It is private and touched only to clear the tag that located
     * it.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final ImageView upLineInfo;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llHolder;
    @NonNull
    public final LinearLayout llLevelHeader;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final RelativeLayout llNetworkBar;
    @NonNull
    public final LinearLayout llPayout;
    @NonNull
    public final RecyclerView recyclerViewNetwork;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final RelativeLayout rlActiveUser;
    @NonNull
    public final RelativeLayout rlDownLineNetwork;
    @NonNull
    public final RelativeLayout rlLine;
    @NonNull
    public final RelativeLayout rlParentMember;
    @NonNull
    public final RelativeLayout rlParentNetwork;
    @NonNull
    public final RelativeLayout rlUpLineNetwork;
    @NonNull
    public final SwitchButton switchDownLine;
    @NonNull
    public final SwitchButton switchUpLine;
    @NonNull
    public final CustomTextView tvActiveUserCount;
    @NonNull
    public final CustomTextView tvDownLine;
    @NonNull
    public final CustomTextView tvLevel;
    @NonNull
    public final CustomTextView tvReffer;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final CustomTextView tvTotalActive;
    @NonNull
    public final CustomTextView tvUpLine;
    @NonNull
    public final VerticalTextView txtLabels;
    @NonNull
    public final CustomTextView txtParentDetails;
    /**
     * Cast only to View, so any kind of view under that id in slot 21 is accepted.
     */
    @NonNull
    public final View viewDevider ;

    // variables
    @Nullable
    private NetworkLinePresenter network;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2, the only bit
     * this class sets.
     */
    private long mDirtyFlags = -1L;
    public NetworkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // No includes, so all 31 slots hold plain views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewIds);
        this.arrow = (LinearLayout) bindings[28];
        this.barChart = (BarChart) bindings[10];
        this.downLineInfo = (ImageView) bindings[20];
        this.upLineInfo = (ImageView) bindings[16];
        this.llBottom = (LinearLayout) bindings[11];
        this.llHolder = (LinearLayout) bindings[24];
        this.llLevelHeader = (LinearLayout) bindings[25];
        this.llMain = (LinearLayout) bindings[1];
        this.llNetworkBar = (RelativeLayout) bindings[7];
        this.llPayout = (LinearLayout) bindings[27];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root is the only view found by tag, and that tag is cleared once read.
        this.mboundView0.setTag(null);
        this.recyclerViewNetwork = (RecyclerView) bindings[30];
        this.rightArrow = (ImageView) bindings[29];
        this.rlActiveUser = (RelativeLayout) bindings[3];
        this.rlDownLineNetwork = (RelativeLayout) bindings[17];
        this.rlLine = (RelativeLayout) bindings[12];
        this.rlParentMember = (RelativeLayout) bindings[22];
        this.rlParentNetwork = (RelativeLayout) bindings[2];
        this.rlUpLineNetwork = (RelativeLayout) bindings[13];
        this.switchDownLine = (SwitchButton) bindings[18];
        this.switchUpLine = (SwitchButton) bindings[14];
        this.tvActiveUserCount = (CustomTextView) bindings[5];
        this.tvDownLine = (CustomTextView) bindings[19];
        this.tvLevel = (CustomTextView) bindings[26];
        this.tvReffer = (CustomTextView) bindings[8];
        this.tvTitle = (CustomTextView) bindings[4];
        this.tvTotalActive = (CustomTextView) bindings[6];
        this.tvUpLine = (CustomTextView) bindings[15];
        this.txtLabels = (VerticalTextView) bindings[9];
        this.txtParentDetails = (CustomTextView) bindings[23];
        this.viewDevider = (View) bindings[21];
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock, the same lock hasPendingBindings takes.
        // Nothing here acts on the copied flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 and schedules a pass, which only clears the bit again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns whatever setNm last stored, and null until setNm is called.
     */
    public NetworkLinePresenter getNm() {
        return network;
    }
    /**
     * Stores the reference only. No dirty bit is set and no pass is requested, so calling it
     * changes nothing on screen.
     */
    public void setNm(@Nullable NetworkLinePresenter network) {
        this.network = network;
    }
}
