/*
 * Binds the bank-details layout to a BankAccountPresenter. The constructor resolves 30 view slots
 * once, including a nested loading-screen binding, and keeps them as public fields. setAc stores
 * the presenter, raises a dirty bit and schedules a binding pass. executeBindings then wraps that
 * presenter in three cached click listeners and attaches them to the back, share and submit views.
 * The dirty bits in mDirtyFlags are read and written under the object's lock. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner also act on the nested loading screen.
 */
package add_more.Login.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import bankAccount.screen.BankAccountPresenter;

import utils.CustomTextView;

public class BankDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // The include table has one entry per binding slot, 30 in all. Entry 0 says the root view
        // in slot 0 holds one loading_screen_new_binding layout, and the binding object for that
        // layout goes into slot 5.
        includes = new ViewDataBinding.IncludedLayouts(30);
        int[] loadingScreenVaraible = {5};
        includes.setIncludes(0, new String[]{"loading_screen_new_binding"}, loadingScreenVaraible, new int[]{R.layout.loading_screen_new_binding});
        // Views listed here are found by resource id, each into the slot given, from 6 to 29.
        // Slots 0 to 4 are absent from this map, so mapBindings finds those views by their tags
        // instead.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header1, 6);
        // This one id comes from the razorpay library's R class, not the app's own, so the
        // layout's title view must use that id.
        viewIds.put(com.razorpay.R.id.title, 7);
        viewIds.put(R.id.title_main, 8);
        viewIds.put(R.id.ll_parent, 9);
        viewIds.put(R.id.tv_BankName, 10);
        viewIds.put(R.id.tv_BankName1, 11);
        viewIds.put(R.id.tv_userName, 12);
        viewIds.put(R.id.tv_userName1, 13);
        viewIds.put(R.id.tv_Branch, 14);
        viewIds.put(R.id.tv_Branch1, 15);
        viewIds.put(R.id.tv_bankAccountNo, 16);
        viewIds.put(R.id.tv_bankAccountNo1, 17);
        viewIds.put(R.id.tv_Ifsc, 18);
        viewIds.put(R.id.tv_Ifsc1, 19);
        viewIds.put(R.id.tv_status, 20);
        viewIds.put(R.id.tv_status1, 21);
        viewIds.put(R.id.ll_status, 22);
        viewIds.put(R.id.txt_status, 23);
        viewIds.put(R.id.ll_reason, 24);
        viewIds.put(R.id.txt_reason, 25);
        viewIds.put(R.id.tv_submitAccount, 26);
        viewIds.put(R.id.ll_banner, 27);
        viewIds.put(R.id.tv_nodata, 28);
        viewIds.put(R.id.progress, 29);
    }
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final CustomTextView backText;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final LinearLayout reasonLayout;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final CustomTextView submitButton;
    /**
     * Binding of the included loading screen, cast from slot 5. Because it is registered as a
     * contained binding, this binding's passes, invalidation and lifecycle reach it.
     */
    @Nullable
    public final LoadingScreenBinding loadingScreen;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomTextView titleMainText;
    @NonNull
    public final CustomTextView bankAccountNoText;
    @NonNull
    public final CustomTextView bankAccountNoText1;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView bankNameText1;
    @NonNull
    public final CustomTextView branchText;
    @NonNull
    public final CustomTextView branchText1;
    @NonNull
    public final CustomTextView ifscText;
    @NonNull
    public final CustomTextView ifscText1;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final CustomTextView statusText1;
    @NonNull
    public final CustomTextView submitAccountText;
    @NonNull
    public final CustomTextView userNameText;
    @NonNull
    public final CustomTextView userNameText1;
    @NonNull
    public final CustomTextView reasonText;
    @NonNull
    public final CustomTextView statusLabelText;
    // variables
    @Nullable
    private BankAccountPresenter presenter;
    // clickListener
    private PresenterCClickListener clickListenerA;
    /**
     * Listener cache, filled lazily by executeBindings and reused on later passes. clickListenerA
     * holds the cancel listener, clickListenerB the edit listener and clickListenerC the submit
     * listener.
     */
    private PresenterAClickListener clickListenerB;
    private PresenterBClickListener clickListenerC;
    /**
     * Forwards each click to the bound presenter's onSubmitClick. executeBindings attaches it to
     * submitButton.
     */
    public static class PresenterBClickListener implements View.OnClickListener {
        private BankAccountPresenter value ;
        @Override
        public void onClick(@NonNull android.view.View view) {
            value.onSubmitClick(view);
        }
        /**
         * Stores the presenter and returns this listener, or null when the presenter is null. A
         * caller that passes the result to setOnClickListener therefore clears the view's listener
         * for a null presenter.
         */
        @Nullable
        public PresenterBClickListener bind(BankAccountPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards each click to the bound presenter's onEditClick. executeBindings attaches it to
     * shareButton.
     */
    public static class PresenterAClickListener implements View.OnClickListener {
        private BankAccountPresenter value ;
        @Override
        public void onClick(@NonNull android.view.View view) {
            value.onEditClick(view);
        }
        @Nullable
        public PresenterAClickListener bind(BankAccountPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards each click to the bound presenter's onCancelClick. The same instance is attached to
     * both backButton and backText.
     */
    public static class PresenterCClickListener implements View.OnClickListener {
        private BankAccountPresenter value ;
        @Override
        public void onClick(@NonNull android.view.View view) {
            value.onCancelClick(view);
        }
        @Nullable
        public PresenterCClickListener bind(BankAccountPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Starts with every bit set, so the binding reports pending work from the start. invalidateAll
     * at the end of the constructor then replaces this value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public BankDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills 30 slots: views found by tag in 0 to 4,
        // the included binding in 5, and the id-mapped views in 6 to 29.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewIds);
        this.backButton = (ImageView) bindings[3];
        // Only the tag-located views get their tag cleared after mapping. The id-mapped views such
        // as header are left untouched.
        this.backButton.setTag(null);
        this.header = (RelativeLayout) bindings[6];
        this.backText = (CustomTextView) bindings[2];
        this.backText.setTag(null);
        this.shareButton = (ImageView) bindings[1];
        this.shareButton.setTag(null);
        this.bannerLayout = (LinearLayout) bindings[27];
        this.parentLayout = (LinearLayout) bindings[9];
        this.reasonLayout = (LinearLayout) bindings[24];
        this.statusLayout = (LinearLayout) bindings[22];
        this.submitButton = (CustomTextView) bindings[4];
        this.submitButton.setTag(null);
        this.loadingScreen = (LoadingScreenBinding) bindings[5];
        // Registers the included binding as a child of this one, so it is driven together with
        // this binding.
        setContainedBinding(this.loadingScreen);
        this.progressBar = (ProgressBar) bindings[29];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleMainText = (CustomTextView) bindings[8];
        this.bankAccountNoText = (CustomTextView) bindings[16];
        this.bankAccountNoText1 = (CustomTextView) bindings[17];
        this.bankNameText = (TextView) bindings[10];
        this.bankNameText1 = (TextView) bindings[11];
        this.branchText = (CustomTextView) bindings[14];
        this.branchText1 = (CustomTextView) bindings[15];
        this.ifscText = (CustomTextView) bindings[18];
        this.ifscText1 = (CustomTextView) bindings[19];
        this.noDataText = (TextView) bindings[28];
        this.statusText = (CustomTextView) bindings[20];
        this.statusText1 = (CustomTextView) bindings[21];
        this.submitAccountText = (CustomTextView) bindings[26];
        this.userNameText = (CustomTextView) bindings[12];
        this.userNameText1 = (CustomTextView) bindings[13];
        this.reasonText = (CustomTextView) bindings[25];
        this.statusLabelText = (CustomTextView) bindings[23];
        // Associates this binding with its root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first pass. If no presenter has been set by
        // then, that pass sets null listeners on the four clickable views.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setAc arriving during the pass therefore
        // sets a fresh bit and triggers another pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankAccountPresenter presenter = this.presenter;
        PresenterBClickListener androidViewViewOnClickListenerBBindPresenterOnSubmitClickAndroidViewView = null;
        PresenterAClickListener androidViewViewOnClickListenerABindPresenterOnEditClickAndroidViewView = null;
        PresenterCClickListener androidViewViewOnClickListenerCBindPresenterOnCancelClickAndroidViewView = null;

        // Mask 0x6 covers 0x2 from setAc and 0x4 from invalidateAll. For example, after one setAc
        // the flags hold 0x2, and 0x2 & 0x6 = 0x2 is nonzero, so the listeners are rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null presenter the three locals stay null, and the block below removes the
            // click listeners from all four views.
            if (presenter != null) {
                // read presenter::onCancelClick(android.view.View)
                {
                    // Reuses the cached cancel listener, or creates and caches it on the first
                    // pass that has a presenter. It is then rebound to the current presenter, so
                    // one instance serves every presenter change.
                    PresenterCClickListener androidViewViewOnClickListenerCBindPresenterOnCancelClickAndroidViewViewReference = clickListenerA;
                    androidViewViewOnClickListenerCBindPresenterOnCancelClickAndroidViewView = (androidViewViewOnClickListenerCBindPresenterOnCancelClickAndroidViewViewReference == null) ? (clickListenerA = new PresenterCClickListener()) : androidViewViewOnClickListenerCBindPresenterOnCancelClickAndroidViewViewReference;
                }
                androidViewViewOnClickListenerCBindPresenterOnCancelClickAndroidViewView = androidViewViewOnClickListenerCBindPresenterOnCancelClickAndroidViewView.bind(presenter);
                // read presenter::onEditClick(android.view.View)
                {
                    // Same reuse-or-create step for the edit listener, cached in clickListenerB.
                    PresenterAClickListener androidViewViewOnClickListenerABindPresenterOnEditClickAndroidViewViewReference = clickListenerB;
                    androidViewViewOnClickListenerABindPresenterOnEditClickAndroidViewView = (androidViewViewOnClickListenerABindPresenterOnEditClickAndroidViewViewReference == null) ? (clickListenerB = new PresenterAClickListener()) : androidViewViewOnClickListenerABindPresenterOnEditClickAndroidViewViewReference;
                }
                androidViewViewOnClickListenerABindPresenterOnEditClickAndroidViewView = androidViewViewOnClickListenerABindPresenterOnEditClickAndroidViewView.bind(presenter);
                // read presenter::onSubmitClick(android.view.View)
                {
                    // Same reuse-or-create step for the submit listener, cached in clickListenerC.
                    PresenterBClickListener androidViewViewOnClickListenerBBindPresenterOnSubmitClickAndroidViewViewReference = clickListenerC;
                    androidViewViewOnClickListenerBBindPresenterOnSubmitClickAndroidViewView = (androidViewViewOnClickListenerBBindPresenterOnSubmitClickAndroidViewViewReference == null) ? (clickListenerC = new PresenterBClickListener()) : androidViewViewOnClickListenerBBindPresenterOnSubmitClickAndroidViewViewReference;
                }
                androidViewViewOnClickListenerBBindPresenterOnSubmitClickAndroidViewView = androidViewViewOnClickListenerBBindPresenterOnSubmitClickAndroidViewView.bind(presenter);
            }
        }
        // Same mask as above, so listeners are set or cleared only in passes after setAc or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(androidViewViewOnClickListenerCBindPresenterOnCancelClickAndroidViewView);
            this.backText.setOnClickListener(androidViewViewOnClickListenerCBindPresenterOnCancelClickAndroidViewView);
            this.shareButton.setOnClickListener(androidViewViewOnClickListenerABindPresenterOnEditClickAndroidViewView);
            this.submitButton.setOnClickListener(androidViewViewOnClickListenerBBindPresenterOnSubmitClickAndroidViewView);
        }
        // Runs the included loading screen's pending bindings on every pass, whatever this
        // binding's own flags hold.
        ViewDataBinding.executeBindingsOn(loadingScreen);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading screen counts as pending work for this binding too.
        if (loadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so an earlier 0x2 is replaced by 0x4. Both bits fall under
            // the 0x6 mask, so the next pass still rebinds the listeners.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so a full refresh covers the whole screen.
        loadingScreen.invalidateAll();
        requestRebind();
    }

    @Nullable
    public BankAccountPresenter getAc() {
        return presenter;
    }
    /**
     * Stores the presenter, ORs in bit 0x2, notifies observers with property id 3 and schedules a
     * pass. Listeners change only when executeBindings next runs, not inside this call.
     */
    public void setAc(@Nullable BankAccountPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included loading screen so both bindings follow one
        // lifecycle.
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }
}
