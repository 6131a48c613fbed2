/*
 * Wraps an order-summary layout in a binding object that exposes its views and two included
 * sub-layouts as fields. The constructor maps the view tree into 26 slots, registers the header
 * and loading-screen sub-bindings, then marks itself dirty. executeBindings clears the flags and
 * forwards to both sub-bindings, and hasPendingBindings, invalidateAll and setLifecycleOwner
 * likewise fan out to them. The order data is only stored and handed back, never written into a
 * view here.
 */
package add_more.Login.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import shopping.product.OrderDetails;

import utils.CustomTextView;

public class OrderPlacedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout bottomLayout;
    public final CustomTextView cartTotalPrice;
    public final CustomTextView cartTotalPriceReceived;
    /**
     * Sub-binding for the included header layout, filled at slot 2 through sIncludes rather than
     * through a view id.
     */
    public final NewloginHeaderBinding headerBinding;
    public final RelativeLayout cashbackLayout;
    public final LoadingScreenBinding loadingScreenBinding;
    public final RecyclerView orderDetailList;
    public final LinearLayout orderPlacedLayout;
    public final LinearLayout paymentModeLayout;
    public final CustomTextView priceItem;
    public final NestedScrollView scrollView;
    public final RelativeLayout returnLayout;
    public final LinearLayout topLayout;
    public final CustomTextView tvCashbackEarned;
    public final CustomTextView tvCashbackUsed;
    public final CustomTextView tvDeliveryDate;
    public final CustomTextView tvEmail;
    public final CustomTextView tvMobileNo;
    public final TextView tvNoFound;
    public final CustomTextView tvOrderAddress;
    public final CustomTextView tvPaymentMode;
    public final CustomTextView tvPaymentModeAmount;
    public final CustomTextView tvPaymentModeDetail;
    public final CustomTextView tvShippingCharge;
    private final RelativeLayout rootLayout;
    private final RelativeLayout containerLayout;
    private OrderDetails data;
    private long dirtyFlags;

    public OrderPlacedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable local fields this binding may watch.
        super(bindingComponent, root, 2);
        // With all bits set, every part counts as dirty until invalidateAll narrows the flags to
        // one bit.
        this.dirtyFlags = -1;
        // Slots 0 and 1 are the two outer layouts located by tag, 2 and 3 are the included
        // layouts, and 4 to 25 are the views listed by id in sViewsWithIds. 26 is one past the
        // highest slot, so adding a view means raising it.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, OrderPlacedBinding.sIncludes, OrderPlacedBinding.sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[12];
        this.cartTotalPrice = (CustomTextView) bindings[14];
        this.cartTotalPriceReceived = (CustomTextView) bindings[16];
        this.headerBinding = (NewloginHeaderBinding) bindings[2];
        // Registering the included binding makes this binding its container, so a rebind the
        // header requests is routed through this one.
        this.setContainedBinding(this.headerBinding);
        this.cashbackLayout = (RelativeLayout) bindings[21];
        this.orderPlacedLayout = (LinearLayout) bindings[6];
        this.paymentModeLayout = (LinearLayout) bindings[18];
        this.returnLayout = (RelativeLayout) bindings[24];
        this.loadingScreenBinding = (LoadingScreenBinding) bindings[3];
        this.setContainedBinding(this.loadingScreenBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag after mapping leaves the root without the marker used to find it.
        this.rootLayout.setTag((Object) null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag((Object) null);
        this.orderDetailList = (RecyclerView) bindings[23];
        this.priceItem = (CustomTextView) bindings[13];
        this.scrollView = (NestedScrollView) bindings[4];
        this.topLayout = (LinearLayout) bindings[5];
        this.tvCashbackEarned = (CustomTextView) bindings[22];
        this.tvCashbackUsed = (CustomTextView) bindings[17];
        this.tvDeliveryDate = (CustomTextView) bindings[9];
        this.tvEmail = (CustomTextView) bindings[10];
        this.tvMobileNo = (CustomTextView) bindings[7];
        // This is the only plain TextView here. Each cast must match the view type in the layout,
        // or construction throws ClassCastException.
        this.tvNoFound = (TextView) bindings[25];
        this.tvOrderAddress = (CustomTextView) bindings[11];
        this.tvPaymentMode = (CustomTextView) bindings[8];
        this.tvPaymentModeAmount = (CustomTextView) bindings[20];
        this.tvPaymentModeDetail = (CustomTextView) bindings[19];
        this.tvShippingCharge = (CustomTextView) bindings[15];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset under the lock, so a concurrent invalidate either lands
            // before the reset or survives into the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Included bindings run after this one's flags are cleared, so their pending work is
        // flushed in the same pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.loadingScreenBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included layout also counts, so the answer is true when any
        // of the three bindings has work.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return this.loadingScreenBinding.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit value 8, replacing the -1 from construction, then invalidates both
            // children before scheduling one rebind.
            this.dirtyFlags = 8;
        }
        this.headerBinding.invalidateAll();
        this.loadingScreenBinding.invalidateAll();
        this.requestRebind();
    }

    public OrderDetails getData() {
        return this.data;
    }

    public void setData(OrderDetails data) {
        // Stores the order without setting a dirty bit or requesting a rebind, so no view changes
        // from this call alone.
        this.data = data;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both included bindings keeps their lifecycle in step with this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingScreenBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(26)).setIncludes(0, new String[]{"loading_screen_new_binding"}, new int[]{3}, new int[]{R.layout.loading_screen_new_binding});
        // Index 1, the inner container, holds the header include at slot 2, just as index 0, the
        // root, holds the loading screen at slot 3. The layout name and resource id say which
        // layout is expected there.
        sIncludes.setIncludes(1, new String[]{"newlogin_header_binding"}, new int[]{2}, new int[]{R.layout.newlogin_header_binding});
        (sViewsWithIds = new SparseIntArray()).put(R.id.scroll_view, 4);
        // Each id maps to a fixed slot. For example, R.id.tv_email goes to 10, so bindings[10]
        // becomes tvEmail in the constructor.
        OrderPlacedBinding.sViewsWithIds.put(R.id.top_layout, 5);
        OrderPlacedBinding.sViewsWithIds.put(R.id.ll_order_placed, 6);
        OrderPlacedBinding.sViewsWithIds.put(R.id.tv_mobile_no, 7);
        OrderPlacedBinding.sViewsWithIds.put(R.id.tv_payment_mode, 8);
        OrderPlacedBinding.sViewsWithIds.put(R.id.tv_delivery_date, 9);
        OrderPlacedBinding.sViewsWithIds.put(R.id.tv_email, 10);
        OrderPlacedBinding.sViewsWithIds.put(R.id.tvOrderAddtess, 11);
        OrderPlacedBinding.sViewsWithIds.put(R.id.bottom_layout, 12);
        OrderPlacedBinding.sViewsWithIds.put(R.id.price_item, 13);
        OrderPlacedBinding.sViewsWithIds.put(R.id.cart_total_price, 14);
        OrderPlacedBinding.sViewsWithIds.put(R.id.tv_shipping_charge, 15);
        OrderPlacedBinding.sViewsWithIds.put(R.id.cart_total_price_recived, 16);
        OrderPlacedBinding.sViewsWithIds.put(R.id.tv_cashback_used, 17);
        OrderPlacedBinding.sViewsWithIds.put(R.id.ll_paymentmode, 18);
        OrderPlacedBinding.sViewsWithIds.put(R.id.tv_payment_mode_detail, 19);
        OrderPlacedBinding.sViewsWithIds.put(R.id.tv_payment_mode_amount, 20);
        OrderPlacedBinding.sViewsWithIds.put(R.id.ll_cashback, 21);
        OrderPlacedBinding.sViewsWithIds.put(R.id.tv_cashback_earned, 22);
        OrderPlacedBinding.sViewsWithIds.put(R.id.order_detail_recyclerview, 23);
        OrderPlacedBinding.sViewsWithIds.put(R.id.ll_return, 24);
        OrderPlacedBinding.sViewsWithIds.put(R.id.tvNoFound, 25);
    }
}
