/*
 * Gives the cart screen typed access to its views and keeps an included loading screen in step
 * with it. A static table maps each view id to a slot number. The constructor calls mapBindings to
 * fill a 25-slot array and casts each slot to its field. Slot 3 holds the nested
 * LoadingScreenBinding. Invalidation, pending checks, execution and lifecycle ownership are each
 * passed on to that nested binding, so parent and child agree on pending work. The CartData is
 * only stored and returned, and executeBindings writes nothing to this layout's own views.
 */
package add_more.Login.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.application.onead.R;

import shopping.product.CartData;

import utils.CustomTextView;

public class CartBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 25 matches the slot count given to mapBindings. setIncludes(0, ...) records
        // that the view in slot 0 contains the include loading_screen_new_binding, which goes into
        // slot 3 and is inflated from that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"loading_screen_new_binding"}, new int[]{3}, new int[]{R.layout.loading_screen_new_binding});
        // Each number is the index into the bindings array that the constructor reads, so a new id
        // entry needs a matching cast there. Slots 0 and 1 are tagged layout views with no id
        // entry, and slot 3 comes from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.cartTotal, 6);
        sViewsWithIds.put(R.id.txt_add_address, 7);
        sViewsWithIds.put(R.id.txt_address, 8);
        sViewsWithIds.put(R.id.price_layout, 9);
        sViewsWithIds.put(R.id.price_item, 10);
        sViewsWithIds.put(R.id.cart_total_price, 11);
        sViewsWithIds.put(R.id.ll_shipping_charges, 12);
        sViewsWithIds.put(R.id.tvShipingCharges, 13);
        sViewsWithIds.put(R.id.ll_cashback_recieved, 14);
        sViewsWithIds.put(R.id.tvTotalCashbackAmount, 15);
        sViewsWithIds.put(R.id.tvTotalAmount, 16);
        sViewsWithIds.put(R.id.cbOneADVoucher, 17);
        sViewsWithIds.put(R.id.ll_icon, 18);
        sViewsWithIds.put(R.id.tvOneADVoucherAmount, 19);
        sViewsWithIds.put(R.id.cbRozer, 20);
        sViewsWithIds.put(R.id.tvRozerAmount, 21);
        sViewsWithIds.put(R.id.bottom_layout, 22);
        sViewsWithIds.put(R.id.cart_total_final_price, 23);
        sViewsWithIds.put(R.id.tvCheckout, 24);
    }

    public final CardView bottomLayout;

    public final CustomTextView cartTotal;

    public final CustomTextView cartTotalFinalPrice;

    public final CustomTextView cartTotalPrice;

    public final CheckBox cbOneADVoucher;

    public final CheckBox cbRozer;

    public final View headerLayout;

    public final LinearLayout llCashbackReceived;

    public final LinearLayout llIcon;

    public final LinearLayout llShippingCharges;

    public final LoadingScreenBinding includedLoading;

    private final RelativeLayout mainLayout;
    private final RelativeLayout rootContainer;

    public final CustomTextView priceItem;

    public final LinearLayout priceLayout;

    public final ScrollView scrollView;

    public final LinearLayout topLayout;

    public final CustomTextView tvCheckout;

    public final CustomTextView tvOneADVoucherAmount;

    public final CustomTextView tvRozerAmount;

    public final CustomTextView tvShipingCharges;

    public final CustomTextView tvTotalAmount;

    public final CustomTextView tvTotalCashbackAmount;

    private CartData data;
    public final CustomTextView txtAddAddress;

    public final CustomTextView txtAddress;
    private long dirtyFlags = -1;

    public CartBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is the local field count the base class sizes its observed-field
        // table with; here it is 1.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree under root once and returns 25 entries indexed by the
        // slot numbers above. A cast below that does not match the view class in the layout throws
        // ClassCastException during construction.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.bottomLayout = (CardView) bindings[22];
        this.cartTotal = (CustomTextView) bindings[6];
        this.cartTotalFinalPrice = (CustomTextView) bindings[23];
        this.cartTotalPrice = (CustomTextView) bindings[11];
        this.cbOneADVoucher = (CheckBox) bindings[17];
        this.cbRozer = (CheckBox) bindings[20];
        this.headerLayout = (View) bindings[2];
        this.llCashbackReceived = (LinearLayout) bindings[14];
        this.llIcon = (LinearLayout) bindings[18];
        this.llShippingCharges = (LinearLayout) bindings[12];
        this.includedLoading = (LoadingScreenBinding) bindings[3];
        // Links the included loading binding to this parent binding; it is invalidated, queried
        // and executed from this class's own methods below.
        setContainedBinding(this.includedLoading);
        this.mainLayout = (RelativeLayout) bindings[0];
        // mapBindings found slots 0 and 1 through their binding tags, and clearing those tags
        // leaves no marker on the views.
        this.mainLayout.setTag(null);
        this.rootContainer = (RelativeLayout) bindings[1];
        this.rootContainer.setTag(null);
        this.priceItem = (CustomTextView) bindings[10];
        this.priceLayout = (LinearLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[4];
        this.topLayout = (LinearLayout) bindings[5];
        this.tvCheckout = (CustomTextView) bindings[24];
        this.tvOneADVoucherAmount = (CustomTextView) bindings[19];
        this.tvRozerAmount = (CustomTextView) bindings[21];
        this.tvShipingCharges = (CustomTextView) bindings[13];
        this.tvTotalAmount = (CustomTextView) bindings[16];
        this.tvTotalCashbackAmount = (CustomTextView) bindings[15];
        this.txtAddAddress = (CustomTextView) bindings[7];
        this.txtAddress = (CustomTextView) bindings[8];
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later. invalidateAll then marks everything dirty so the first pass is a full bind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing replaces any earlier bits with the full-invalidate
            // bit. The nested loading binding is invalidated next so its pending state matches.
            dirtyFlags = 0x4L;
        }
        includedLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding still has dirty bits or the included loading screen has
        // pending work; either one alone is enough.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so an invalidateAll that comes in later sets
        // fresh bits for the next pass instead of being wiped. The only visible work after that is
        // running the nested binding.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedLoading);
    }

    public CartData getData() {
        return data;

    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so this call
     * alone refreshes no view.
     */
    public void setData(CartData data) {
        this.data = data;

    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included loading binding so that both bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLoading.setLifecycleOwner(lifecycleOwner);
    }

}
