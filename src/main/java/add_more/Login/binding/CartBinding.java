/*
 * Gives typed access to a cart screen's views: the item list, price rows, shipping and cashback
 * rows, the checkout text and an empty-cart include. The constructor fills every reference from
 * one mapBindings pass over 22 slots. Refresh and lifecycle calls are handed to the empty-cart
 * binding after this binding's own dirty state is handled. A ShoppingLoginHelper can be stored and
 * read back alongside the views.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.arch.lifecycle.LifecycleOwner;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.application.onead.R;

import shopping.product.ShoppingLoginHelper;
import utils.CustomTextView;

/**
 * Cart screen binding. The empty-cart include is a ShopNowBinding; data can be set, but nothing
 * here binds it to views.
 */
public class CartBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ShopNowBinding layoutCartEmpty;
    @NonNull
    public final LinearLayout cartItemLayout;
    @NonNull
    public final RelativeLayout cartMainLayout;
    @NonNull
    public final RecyclerView cartRecyclerView;
    @NonNull
    public final CustomTextView cartTotal;
    @NonNull
    public final CustomTextView cartTotalFinalPrice;
    @NonNull
    public final CustomTextView cartTotalPrice;
    @NonNull
    public final CustomTextView checkOutButton;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final LinearLayout cashbackLayout;
    @NonNull
    public final LinearLayout shippingChargesLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout bottomLayout;
    @NonNull
    public final CustomTextView priceItem;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView totalPrice;
    @NonNull
    public final CustomTextView noFoundText;
    @NonNull
    public final CustomTextView shippingCharges;
    @NonNull
    public final CustomTextView cashbackReceived;
    private long dirtyFlags;
    private ShoppingLoginHelper data;

    static {
        // 22 slots: 0 is the root, 1 is the bottom RelativeLayout that holds the include, 3 is the
        // include itself, and the rest come from the id map below. The include is nested in slot
        // 1, not in the root.
        includes = new IncludedLayouts(22);
        CartBinding.includes.setIncludes(1, new String[]{"layout_cart_empty"}, new int[]{3},
                new int[]{R.layout.layout_cart_empty});
        // Each id maps to the constructor slot holding that view; slots 0, 1 and 3 are absent
        // because they are found by tag or as the include.
        viewIdMap = new SparseIntArray();

        CartBinding.viewIdMap.put(R.id.header_layout, 2);
        CartBinding.viewIdMap.put(R.id.rl_main, 4);
        // This id is read from com.razorpay.R, not the app's R. Slot 5 is filled only if this
        // value matches the id the cart layout gives its scroll view.
        CartBinding.viewIdMap.put(com.razorpay.R.id.scrollView, 5);
        CartBinding.viewIdMap.put(R.id.cart_main_layout, 6);
        CartBinding.viewIdMap.put(R.id.cartItem, 7);
        CartBinding.viewIdMap.put(R.id.cartTotal, 8);
        CartBinding.viewIdMap.put(R.id.totalPrice, 9);
        CartBinding.viewIdMap.put(R.id.cart_recyclerview, 10);
        CartBinding.viewIdMap.put(R.id.price_layout, 11);
        CartBinding.viewIdMap.put(R.id.price_item, 12);
        CartBinding.viewIdMap.put(R.id.cart_total_price, 13);
        CartBinding.viewIdMap.put(R.id.ll_shipping_charges, 14);
        CartBinding.viewIdMap.put(R.id.tvShipingCharges, 15);
        CartBinding.viewIdMap.put(R.id.ll_cashback_recieved, 16);
        CartBinding.viewIdMap.put(R.id.tvTotalCashbackRecieved, 17);
        CartBinding.viewIdMap.put(R.id.bottom_total_layout, 18);
        CartBinding.viewIdMap.put(R.id.cart_total_final_price, 19);
        CartBinding.viewIdMap.put(R.id.check_out, 20);
        CartBinding.viewIdMap.put(R.id.tv_no_found, 21);
    }

    public CartBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 22, CartBinding.includes, CartBinding.viewIdMap);
        // Slot 18 is the view with id bottom_total_layout, held here as a CardView.
        this.cardView = (CardView) bindings[18];
        // Slot 3 is the empty-cart include; registering it as contained routes its rebind requests
        // through this binding.
        this.layoutCartEmpty = (ShopNowBinding) bindings[3];//emptyCart
        this.setContainedBinding(this.layoutCartEmpty);
        this.cartItemLayout = (LinearLayout) bindings[7];
        this.cartMainLayout = (RelativeLayout) bindings[6];
        this.cartRecyclerView = (RecyclerView) bindings[10];
        this.cartTotal = (CustomTextView) bindings[8];
        this.cartTotalFinalPrice = (CustomTextView) bindings[19];
        this.cartTotalPrice = (CustomTextView) bindings[13];
        this.checkOutButton = (CustomTextView) bindings[20];
        // Slot 2 is the view with id header_layout, typed as a plain View.
        this.headerDivider = (View) bindings[2];//headerLayout
        this.cashbackLayout = (LinearLayout) bindings[16];
        this.shippingChargesLayout = (LinearLayout) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root and the bottom layout were matched by their binding tags; clearing both frees
        // the tags for other use.
        this.rootLayout.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.priceItem = (CustomTextView) bindings[12];
        this.priceLayout = (LinearLayout) bindings[11];
        this.mainLayout = (RelativeLayout) bindings[4];
        this.scrollView = (NestedScrollView) bindings[5];
        this.totalPrice = (CustomTextView) bindings[9];
        this.noFoundText = (CustomTextView) bindings[21];
        this.shippingCharges = (CustomTextView) bindings[15];
        this.cashbackReceived = (CustomTextView) bindings[17];
        this.setRootTag(root);
        // All flags start dirty, so the first pass also refreshes the empty-cart include.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit; any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            this.dirtyFlags = 4L;
        }
        this.layoutCartEmpty.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending inside the include counts as pending for the cart.
        if (this.layoutCartEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ShoppingLoginHelper getData() {
        return this.data;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is scheduled.
     */
    public void setData(@Nullable final ShoppingLoginHelper data) {
        this.data = data;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the include observes under the same lifecycle as the cart.
        this.layoutCartEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Flags are taken and cleared under the lock; the only binding work left is the include's.
        ViewDataBinding.executeBindingsOn(this.layoutCartEmpty);
    }
}
