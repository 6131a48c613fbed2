/*
 * When the empty mobile number field gains focus, fills it with countryPrefix and places the
 * cursor after the prefix.
 */
package recharge;

import android.text.Selection;
import android.view.View;

import utils.AppUtils;

class MobileFocusChangeListener implements View.OnFocusChangeListener {
    final Recharge activity;

    MobileFocusChangeListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus, or gaining focus while the field already holds text, leaves the field
        // untouched.
        if (hasFocus && activity.mobileNumberEdit.getText().toString().length() == 0) {
            AppUtils.logDebug("***focus", "foucs changhe");
            activity.mobileNumberEdit.setText(activity.countryPrefix);
            int pos = activity.mobileNumberEdit.length();
            Selection.setSelection(activity.mobileNumberEdit.getText(), pos);
        }
    }
}
