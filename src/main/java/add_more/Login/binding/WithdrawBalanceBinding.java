/*
 * Binding with no variables and no includes. The constructor takes twelve views from the layout by
 * id into slots 1 to 12 and keeps them as public fields; the flag methods only track whether a
 * rebind pass is due. No click handling or radio selection logic lives here.
 */
package add_more.Login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

/**
 * Binding for the withdraw balance screen: the header (toolbar, inside headerLayout), the balance,
 * the bank and Paytm options with their radios and notes, and the continue and back buttons.
 */
public class WithdrawBalanceBinding extends ViewDataBinding {
    /**
     * Null because nothing is included; every view is found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // All ids sit in one flat table even for nested views, so the toolbar inside headerLayout
        // is found by id like any other view.
        viewIds.put(R.id.header_layout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tv_withdraw_amount_label, 3);
        viewIds.put(R.id.tv_balance, 4);
        viewIds.put(R.id.ll_bank, 5);
        viewIds.put(R.id.rb_bank, 6);
        viewIds.put(R.id.tv_bank_note, 7);
        viewIds.put(R.id.ll_paytm, 8);
        viewIds.put(R.id.rb_paytm, 9);
        viewIds.put(R.id.tv_paytm_note, 10);
        viewIds.put(R.id.tv_continue, 11);
        viewIds.put(R.id.tv_back, 12);
    }
    /**
     * Typed as plain View, so the layout may use any view class for these two.
     */
    public final View headerLayout;
    public final View toolbar;
    public final TextView withdrawAmountLabel;
    public final TextView balanceText;
    public final LinearLayout bankLayout;
    /**
     * bankRadio and paytmRadio sit in separate layouts, and nothing in this binding ties them
     * together.
     */
    public final RadioButton bankRadio;
    public final TextView bankNoteText;
    public final LinearLayout paytmLayout;
    public final RadioButton paytmRadio;
    public final TextView paytmNoteText;
    public final TextView continueButton;
    public final TextView backButton;
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;
    public WithdrawBalanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots: the root at 0 and the twelve ids at 1 to 12. The count must exceed the highest
        // index in viewIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that the mapper matched.
        this.rootLayout.setTag(null);
        this.headerLayout = (View) bindings[1];
        this.toolbar = (View) bindings[2];
        this.withdrawAmountLabel = (TextView) bindings[3];
        this.balanceText = (TextView) bindings[4];
        this.bankLayout = (LinearLayout) bindings[5];
        this.bankRadio = (RadioButton) bindings[6];
        this.bankNoteText = (TextView) bindings[7];
        this.paytmLayout = (LinearLayout) bindings[8];
        this.paytmRadio = (RadioButton) bindings[9];
        this.paytmNoteText = (TextView) bindings[10];
        this.continueButton = (TextView) bindings[11];
        this.backButton = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
