/*
 * Hides the BankAccountInfoActivity bottom sheet on click. SheetStateCallback then reacts to the
 * hidden state by hiding the sheet's main layout.
 */
package withdrawBalance.activity;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

class CollapseSheetClickListener implements View.OnClickListener {
    final BankAccountInfoActivity activity;

    CollapseSheetClickListener(BankAccountInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

    }
}
