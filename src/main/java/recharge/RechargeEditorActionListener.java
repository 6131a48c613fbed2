/*
 * Keyboard action handler that submits the recharge form when Done is pressed.
 */
package recharge;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class RechargeEditorActionListener implements TextView.OnEditorActionListener {
    final Recharge activity;

    RechargeEditorActionListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done is consumed. Other actions return false, so the system handles them as usual.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.submitRecharge();
            return true;
        }
        return false;
    }
}
