/*
 * Bottom sheet callback for BankAccountInfoActivity that hides mainLayout once the sheet is
 * collapsed or hidden. This undoes the visibility that the details click listeners set when
 * expanding the sheet. Slide offsets are only written to the debug log.
 */
package withdrawBalance.activity;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import utils.AppUtils;

class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final BankAccountInfoActivity activity;

    SheetStateCallback(BankAccountInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED
                || newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.mainLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        AppUtils.logDebug("slideOffset", slideOffset + "");
    }
}
