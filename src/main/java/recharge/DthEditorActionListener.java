/*
 * Keyboard action handler for the DTH form that runs validateInputs when the Done key is pressed.
 */
package recharge;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class DthEditorActionListener implements TextView.OnEditorActionListener {
    final DTHRechargeActivity activity;

    DthEditorActionListener(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true only for Done consumes that action. Other actions return false and keep
        // their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.validateInputs();
            return true;
        }
        return false;
    }
}
