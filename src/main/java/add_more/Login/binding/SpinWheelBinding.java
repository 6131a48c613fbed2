/*
 * Maps the spin-wheel screen's layout into typed view fields that callers use directly. The
 * constructor resolves 52 slots: the two outer layouts by tag and the other 50 through the id
 * table in the static block. It then clears the outer tags and marks the binding dirty. No view is
 * written from data here: executeBindings only clears the dirty flags, and the presenter reference
 * is stored and returned without triggering a rebind.
 */
package add_more.Login.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.application.onead.R;

import luckydraw.spin.LuckyWheelPresenter;

import peldelio.library.LuckyWheelViewNew;

import utils.CustomTextView;

public class SpinWheelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for mapBindings. It is shared by every instance and filled
     * once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView closeImage;
    public final ImageView coinImage;
    /**
     * Each life frame sits next to its image and count text in slot order. For example,
     * twoLifeFrame is 13, countTwoImage is 14 and countTwoText is 15.
     */
    public final FrameLayout fiveLifeFrame;
    public final FrameLayout fourLifeFrame;
    public final RelativeLayout fullDataLayout;
    public final View headerView;
    public final ImageView countFiveImage;
    public final ImageView countFourImage;
    public final ImageView countOneImage;
    public final ImageView countThreeImage;
    public final ImageView countTwoImage;
    public final FrameLayout noLifeFrame;
    public final ImageView pointingImage;
    /**
     * Two separate progress bars: horizontalProgress at slot 43 uses a library resource id, and
     * progressBar at slot 45 uses the app's own.
     */
    public final ProgressBar horizontalProgress;
    public final ProgressBar progressBar;
    public final ImageView redeemImage;
    public final RelativeLayout redeemClick;
    public final RelativeLayout redeemClickNew;
    public final LinearLayout adLayout;
    public final RelativeLayout checkPlayLayout;
    public final FrameLayout oneLifeFrame;
    public final FrameLayout spinFrame;
    public final CustomTextView spinTermCondition;
    public final CustomTextView tapToSpinText;
    public final ImageView textBackground;
    public final FrameLayout threeLifeFrame;
    public final FrameLayout twoLifeFrame;
    public final RelativeLayout yellowLayout;
    public final CustomTextView cancelText;
    public final CustomTextView countText;
    public final CustomTextView countFiveText;
    public final CustomTextView countFourText;
    public final CustomTextView countThreeText;
    public final CustomTextView countTwoText;
    public final CustomTextView countWaitText;
    public final CustomTextView headingText;
    public final CustomTextView noLifeText;
    public final CustomTextView okText;
    public final CustomTextView remainingLifeText;
    public final CustomTextView upgradeTitleText;
    public final CustomTextView waitText;
    public final CustomTextView pointsText;
    public final LinearLayout lifeLayout;
    public final ScrollView mainScroll;
    public final LinearLayout noInternetLayout;
    public final LinearLayout noLifesLayout;
    public final RelativeLayout playLayout;
    public final LinearLayout rightLayout;
    public final LinearLayout upgradeMembershipLayout;
    /**
     * Wheel view at slot 40. The cast succeeds only if the layout declares that class or a
     * subclass at that id.
     */
    public final LuckyWheelViewNew luckyWheel;
    /**
     * Held for callers only; setting it neither marks a flag nor schedules a rebind.
     */
    private LuckyWheelPresenter setBinder;
    private final RelativeLayout rootLayout;
    private final LinearLayout containerLayout;
    private long dirtyFlags;

    public SpinWheelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, so no watched object can trigger a rebind of this binding.
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding counts as dirty until invalidateAll replaces the value
        // with 2.
        this.dirtyFlags = -1;
        // 52 must equal the highest slot (51, for tv_ok) plus one. An id mapped to a slot beyond
        // that would not fit the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        this.closeImage = (ImageView) bindings[29];
        this.coinImage = (ImageView) bindings[34];
        this.fiveLifeFrame = (FrameLayout) bindings[22];
        this.fourLifeFrame = (FrameLayout) bindings[19];
        this.fullDataLayout = (RelativeLayout) bindings[4];
        // Typed as a plain View, so any view class at that id is accepted.
        this.headerView = (View) bindings[2];
        this.countFiveImage = (ImageView) bindings[23];
        this.countFourImage = (ImageView) bindings[20];
        this.countOneImage = (ImageView) bindings[11];
        this.countThreeImage = (ImageView) bindings[17];
        this.countTwoImage = (ImageView) bindings[14];
        this.noLifeFrame = (FrameLayout) bindings[7];
        this.pointingImage = (ImageView) bindings[42];
        this.horizontalProgress = (ProgressBar) bindings[43];
        this.progressBar = (ProgressBar) bindings[45];
        this.redeemImage = (ImageView) bindings[32];
        this.redeemClick = (RelativeLayout) bindings[31];
        this.redeemClickNew = (RelativeLayout) bindings[35];
        this.adLayout = (LinearLayout) bindings[44];
        this.checkPlayLayout = (RelativeLayout) bindings[25];
        this.oneLifeFrame = (FrameLayout) bindings[10];
        this.spinFrame = (FrameLayout) bindings[38];
        this.spinTermCondition = (CustomTextView) bindings[36];
        this.tapToSpinText = (CustomTextView) bindings[41];
        this.textBackground = (ImageView) bindings[39];
        this.threeLifeFrame = (FrameLayout) bindings[16];
        this.twoLifeFrame = (FrameLayout) bindings[13];
        this.yellowLayout = (RelativeLayout) bindings[26];
        this.cancelText = (CustomTextView) bindings[50];
        // Unlike its siblings, this first count text is bound through the id tv_count, which
        // carries no number suffix.
        this.countText = (CustomTextView) bindings[12];
        this.countFiveText = (CustomTextView) bindings[24];
        this.countFourText = (CustomTextView) bindings[21];
        this.countThreeText = (CustomTextView) bindings[18];
        this.countTwoText = (CustomTextView) bindings[15];
        this.countWaitText = (CustomTextView) bindings[27];
        this.headingText = (CustomTextView) bindings[48];
        this.noLifeText = (CustomTextView) bindings[8];
        this.okText = (CustomTextView) bindings[51];
        this.remainingLifeText = (CustomTextView) bindings[6];
        this.upgradeTitleText = (CustomTextView) bindings[49];
        this.waitText = (CustomTextView) bindings[28];
        this.pointsText = (CustomTextView) bindings[33];
        this.lifeLayout = (LinearLayout) bindings[9];
        this.mainScroll = (ScrollView) bindings[3];
        this.noInternetLayout = (LinearLayout) bindings[46];
        this.noLifesLayout = (LinearLayout) bindings[5];
        this.playLayout = (RelativeLayout) bindings[37];
        this.rightLayout = (LinearLayout) bindings[30];
        this.upgradeMembershipLayout = (LinearLayout) bindings[47];
        this.luckyWheel = (LuckyWheelViewNew) bindings[40];
        (this.rootLayout = (RelativeLayout) bindings[0]).setTag((Object) null);
        (this.containerLayout = (LinearLayout) bindings[1]).setTag((Object) null);
        // Tags the root view with this binding so it can be looked up again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the flags under the lock; nothing else happens, so a pass only
            // resets hasPendingBindings to false.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 is the only flag this binding sets.
            this.dirtyFlags = 2;
        }
        // Schedules a pass that ends in executeBindings.
        this.requestRebind();
    }

    public LuckyWheelPresenter getSetBinder() {
        return this.setBinder;
    }

    public void setSetBinder(LuckyWheelPresenter setBinder) {
        // Only stores the reference; executeBindings never reads it.
        this.setBinder = setBinder;
    }

    static {
        // No included layouts, so mapBindings creates no sub-bindings.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.hader_layout, 2);
        // Slots follow the order of this table, from the scrolling layout at 3 down to the cancel
        // and ok texts at 50 and 51.
        SpinWheelBinding.sViewsWithIds.put(R.id.ll_main, 3);
        SpinWheelBinding.sViewsWithIds.put(R.id.fulldata_layout, 4);
        SpinWheelBinding.sViewsWithIds.put(R.id.ll_no_lifes, 5);
        SpinWheelBinding.sViewsWithIds.put(R.id.tvRemainingLife, 6);
        SpinWheelBinding.sViewsWithIds.put(R.id.ff_no_life, 7);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_nolife, 8);
        SpinWheelBinding.sViewsWithIds.put(R.id.ll_life, 9);
        SpinWheelBinding.sViewsWithIds.put(R.id.ff_one, 10);
        SpinWheelBinding.sViewsWithIds.put(R.id.iv_count_one, 11);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_count, 12);
        SpinWheelBinding.sViewsWithIds.put(R.id.ff_two, 13);
        SpinWheelBinding.sViewsWithIds.put(R.id.iv_count_two, 14);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_count_two, 15);
        SpinWheelBinding.sViewsWithIds.put(R.id.ff_three, 16);
        SpinWheelBinding.sViewsWithIds.put(R.id.iv_count_three, 17);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_count_three, 18);
        SpinWheelBinding.sViewsWithIds.put(R.id.ff_four, 19);
        SpinWheelBinding.sViewsWithIds.put(R.id.iv_count_four, 20);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_count_four, 21);
        SpinWheelBinding.sViewsWithIds.put(R.id.ff_five, 22);
        SpinWheelBinding.sViewsWithIds.put(R.id.iv_count_five, 23);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_count_five, 24);
        SpinWheelBinding.sViewsWithIds.put(R.id.ll_check_is_play, 25);
        SpinWheelBinding.sViewsWithIds.put(R.id.yellowImage, 26);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_count_wait, 27);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_wait, 28);
        SpinWheelBinding.sViewsWithIds.put(R.id.iv_close, 29);
        SpinWheelBinding.sViewsWithIds.put(R.id.ll_right, 30);
        SpinWheelBinding.sViewsWithIds.put(R.id.redeem_click, 31);
        SpinWheelBinding.sViewsWithIds.put(R.id.iv_redeem, 32);
        SpinWheelBinding.sViewsWithIds.put(R.id.tvpoints, 33);
        SpinWheelBinding.sViewsWithIds.put(R.id.iv_coin, 34);
        SpinWheelBinding.sViewsWithIds.put(R.id.redeem_click_new, 35);
        SpinWheelBinding.sViewsWithIds.put(R.id.spin_termcondition, 36);
        SpinWheelBinding.sViewsWithIds.put(R.id.ll_play, 37);
        SpinWheelBinding.sViewsWithIds.put(R.id.spin_framelayout, 38);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_bg, 39);
        SpinWheelBinding.sViewsWithIds.put(R.id.luckyWheelEarnMoneyNew, 40);
        SpinWheelBinding.sViewsWithIds.put(R.id.taptospiin_tv, 41);
        SpinWheelBinding.sViewsWithIds.put(R.id.pointing_img, 42);
        // This id comes from a library's R class rather than the app's, so the layout must use
        // that same id for slot 43 to be filled.
        SpinWheelBinding.sViewsWithIds.put(com.razorpay.R.id.progress_horizontal, 43);
        SpinWheelBinding.sViewsWithIds.put(R.id.ll_ad, 44);
        SpinWheelBinding.sViewsWithIds.put(R.id.progressbar, 45);
        SpinWheelBinding.sViewsWithIds.put(R.id.ll_no_internet, 46);
        SpinWheelBinding.sViewsWithIds.put(R.id.ll_upgrade_membership, 47);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_heading, 48);
        SpinWheelBinding.sViewsWithIds.put(R.id.tvUpgradeTitle, 49);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_cancel, 50);
        SpinWheelBinding.sViewsWithIds.put(R.id.tv_ok, 51);
    }
}
