/*
 * Ties the list screen's main layout and progress bar to the sort bottom sheet's state, showing
 * one and hiding the other. Slide offsets are ignored.
 */
package shopping;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

class ShoppingBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final ShoppingListActivtiy activity;

    ShoppingBottomSheetCallback(ShoppingListActivtiy activity) {
        this.activity = activity;
    }

    // The main layout is shown only while the sheet is expanded.
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            activity.mainLayout.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.mainLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
