package withdrawBalance.activity;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import utils.AppUtils;

class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final BankAccountInfoActivity activity;

    SheetStateCallback(BankAccountInfoActivity paramBankAccountInfoActivity) {
        activity = paramBankAccountInfoActivity;
    }


    /**
     * Both collapsed and hidden hide the overlay, so it never stays up after the sheet closes.
     */
    @Override
    public void onStateChanged(@NonNull View paramView, int paramInt) {
        if (paramInt == BottomSheetBehavior.STATE_COLLAPSED
                || paramInt == BottomSheetBehavior.STATE_HIDDEN) {
            activity.mainLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public void onSlide(@NonNull View paramView, float paramFloat) {
        AppUtils.logDebug("slideOffset", paramFloat + "");
    }
}
