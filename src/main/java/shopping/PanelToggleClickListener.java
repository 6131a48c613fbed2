/*
 * Hides the list screen's sort bottom sheet when clicked while the sheet is fully expanded; in any
 * other state the click does nothing.
 */
package shopping;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

class PanelToggleClickListener implements View.OnClickListener {
    final ShoppingListActivtiy activity;

    PanelToggleClickListener(ShoppingListActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.sortSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {

            activity.sortSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
