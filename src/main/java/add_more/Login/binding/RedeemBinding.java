/*
 * Binds a withdrawal screen whose views are located once by mapBindings over 30 slots: balance
 * text, account holder and number, PAN rows, amount and password fields, and status and action
 * texts. Its one data input is a WithdrawPresenter set through setCm. That call sets a dirty bit
 * and schedules a rebind, and executeBindings then wires the redeem icon and button to the
 * presenter's onProceedClick through a reusable RedeemClickListener. A loading-screen include is
 * kept in step by passing invalidation, pending checks, the lifecycle owner and binding execution
 * on to it.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.arch.lifecycle.LifecycleOwner;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.withdraw.amount.WithdrawPresenter;
import utils.CustomTextView;

public class RedeemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final CustomTextView accountHolderName;

    @NonNull
    public final CustomTextView accountNumber;
    @NonNull
    public final CustomTextView redeemButton;
    @NonNull
    public final EditText edtAmount;
    @NonNull
    public final EditText edtConfirmPass;
    @NonNull
    public final EditText edtNewPass;
    @NonNull
    public final ImageView redeemIcon;

    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final LinearLayout panLayout;
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final LinearLayout wrapLayout;


    @NonNull
    public final LoadingScreenBinding loadingScreen;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final View toolbar;
    @NonNull
    public final CustomTextView accountLabel;
    @NonNull
    public final CustomTextView balanceRedeemText;
    @NonNull
    public final TextView bankDetail;
    @NonNull
    public final CustomTextView holderNameLabel;

    @NonNull
    public final CustomTextView infoText;
    @NonNull
    public final CustomTextView infoInrText;

    @NonNull
    public final TextView message2;
    @NonNull
    public final TextView message3;
    @NonNull
    public final CustomTextView panCardLabel;
    @NonNull
    public final CustomTextView panCardNo;

    @NonNull
    public final CustomTextView panCardStatus;
    @NonNull
    public final CustomTextView redeemAction;
    @NonNull
    public final CustomTextView redeemCancel;

    @NonNull
    public final CustomTextView verificationText;
    @NonNull
    public final CustomTextView statusText;
    private long dirtyFlags;
    /**
     * Created on first need and then reused, so a rebind swaps the presenter inside one listener
     * instead of allocating a new one.
     */
    private RedeemClickListener clickHandler;
    /**
     * Presenter whose onProceedClick both click targets call; while it is null they get no
     * listener.
     */
    private WithdrawPresenter cm;

    static {
        // 30 slots: 0 is the root, 1 and 2 are the two click targets found by tag, 4 is the
        // loading-screen include nested directly in the root, and the rest come from the id map.
        includes = new IncludedLayouts(30);
        RedeemBinding.includes.setIncludes(0, new String[]{"loading_screen_new_binding"}, new int[]{4},
                new int[]{R.layout.loading_screen_new_binding});
        // Maps each id-only view to its constructor slot; slots 1 and 2 are missing because those
        // views get click listeners in executeBindings and are found by tag.
        viewIdMap = new SparseIntArray();
        RedeemBinding.viewIdMap.put(R.id.toolbar, 3);
        RedeemBinding.viewIdMap.put(R.id.ll_parent, 5);
        RedeemBinding.viewIdMap.put(R.id.tv_balance_reddem, 6);
        RedeemBinding.viewIdMap.put(R.id.tv_hn, 7);
        RedeemBinding.viewIdMap.put(R.id.tv_accont_h_name, 8);
        RedeemBinding.viewIdMap.put(R.id.tv_an, 9);
        RedeemBinding.viewIdMap.put(R.id.tv_accont_h_num, 10);
        RedeemBinding.viewIdMap.put(R.id.ll_pan, 11);
        RedeemBinding.viewIdMap.put(R.id.tv_pancard, 12);
        RedeemBinding.viewIdMap.put(R.id.tv_pancardno, 13);
        RedeemBinding.viewIdMap.put(R.id.tv_verificaiton, 14);
        RedeemBinding.viewIdMap.put(R.id.tv_pancardstatus, 15);
        RedeemBinding.viewIdMap.put(R.id.ll_wrap, 16);
        RedeemBinding.viewIdMap.put(R.id.tv_bank_detail, 17);
        RedeemBinding.viewIdMap.put(R.id.tv_message2, 18);
        RedeemBinding.viewIdMap.put(R.id.ed_amount, 19);
        RedeemBinding.viewIdMap.put(R.id.et_newpass, 20);
        RedeemBinding.viewIdMap.put(R.id.et_Conf_pass, 21);
        RedeemBinding.viewIdMap.put(R.id.tv_message3, 22);
        RedeemBinding.viewIdMap.put(R.id.tv_info, 23);
        RedeemBinding.viewIdMap.put(R.id.tv_inr_info, 24);
        RedeemBinding.viewIdMap.put(R.id.ll_status, 25);
        RedeemBinding.viewIdMap.put(R.id.txt_status, 26);
        RedeemBinding.viewIdMap.put(R.id.tv_redeem, 27);
        RedeemBinding.viewIdMap.put(R.id.tv_redeem_cancel, 28);
        RedeemBinding.viewIdMap.put(R.id.ll_banner, 29);
    }

    public RedeemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);

        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 30, RedeemBinding.includes, RedeemBinding.viewIdMap);
        this.edtAmount = (EditText) bindings[19];
        this.edtConfirmPass = (EditText) bindings[21];
        this.edtNewPass = (EditText) bindings[20];
        this.redeemIcon = (ImageView) bindings[2];
        // Views matched by tag have their tags cleared after mapping, here and for the root and
        // redeem button below.
        this.redeemIcon.setTag(null);
        this.bannerLayout = (LinearLayout) bindings[29];
        this.panLayout = (LinearLayout) bindings[11];
        this.parentLayout = (LinearLayout) bindings[5];
        this.statusLayout = (LinearLayout) bindings[25];
        this.wrapLayout = (LinearLayout) bindings[16];
        this.loadingScreen = (LoadingScreenBinding) bindings[4];
        // Registering the include as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.loadingScreen);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (View) bindings[3];
        this.accountHolderName = (CustomTextView) bindings[8];
        this.accountNumber = (CustomTextView) bindings[10];
        this.redeemButton = (CustomTextView) bindings[1];
        this.redeemButton.setTag(null);
        this.accountLabel = (CustomTextView) bindings[9];
        this.balanceRedeemText = (CustomTextView) bindings[6];
        this.bankDetail = (TextView) bindings[17];
        this.holderNameLabel = (CustomTextView) bindings[7];
        this.infoText = (CustomTextView) bindings[23];
        this.infoInrText = (CustomTextView) bindings[24];
        this.message2 = (TextView) bindings[18];
        this.message3 = (TextView) bindings[22];
        this.panCardLabel = (CustomTextView) bindings[12];
        this.panCardNo = (CustomTextView) bindings[13];
        this.panCardStatus = (CustomTextView) bindings[15];
        this.redeemAction = (CustomTextView) bindings[27];
        this.redeemCancel = (CustomTextView) bindings[28];
        this.verificationText = (CustomTextView) bindings[14];
        this.statusText = (CustomTextView) bindings[26];
        this.setRootTag(root);
        // Starts with all flags dirty, so the first pass both runs the include and evaluates the
        // listener block.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh; executeBindings treats it like a presenter change
            // because both fall under mask 0x6.
            this.dirtyFlags = 4L;
        }
        this.loadingScreen.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the loading screen counts as pending here.
        if (this.loadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public WithdrawPresenter getCm() {
        return this.cm;
    }

    /**
     * Bit 0x2 marks the presenter as changed. For example, after only setCm, dirtyFlags & 0x6 is
     * 2, which is nonzero, so the listeners are reattached on the next pass.
     */
    public void setCm(@Nullable final WithdrawPresenter cm) {
        this.cm = cm;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Observers registered for property id 10 are notified before the rebind is scheduled.
        notifyPropertyChanged(10);
        // Schedules executeBindings instead of running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Stays null unless a presenter is present, so a null presenter clears any earlier
        // listener below.
        RedeemClickListener cmOnProceedClickAndroidViewViewOnClickListener = null;
        final WithdrawPresenter cm = this.cm;
        // Only a full refresh (4) or a presenter change (2) touches the listeners; a pass with
        // neither bit skips both blocks.
        if ((dirtyFlags & 0x6L) != 0x0L && cm != null) {
            if (this.clickHandler == null) {
                this.clickHandler = new RedeemClickListener();
            }
            // bind replaces the callback in the shared handler and returns the handler, because cm
            // is non-null here.
            cmOnProceedClickAndroidViewViewOnClickListener = this.clickHandler.bind(cm);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Both views get the same listener instance, so a click on either reaches the same
            // presenter.
            this.redeemIcon.setOnClickListener(cmOnProceedClickAndroidViewViewOnClickListener);
            this.redeemButton.setOnClickListener(cmOnProceedClickAndroidViewViewOnClickListener);
        }
        // The include's pending bindings run after this layout's own.
        ViewDataBinding.executeBindingsOn(this.loadingScreen);
    }

    /**
     * Adapts View.OnClickListener to WithdrawPresenter; one instance holds the current presenter
     * and forwards clicks to it.
     */
    public static class RedeemClickListener implements View.OnClickListener {
        private WithdrawPresenter callback;

        @Override
        public void onClick(final View view) {
            // Forwards to whichever presenter was given in the last bind call.
            this.callback.onProceedClick(view);
        }

        /**
         * The callback is overwritten either way, but a null presenter returns null so callers
         * attach no listener.
         */
        public RedeemClickListener bind(@Nullable final WithdrawPresenter cm) {
            this.callback = cm;
            return (cm == null) ? null : this;
        }
    }


}
