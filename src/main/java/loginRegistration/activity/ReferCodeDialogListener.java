/*
 * Answers a dialog shown for EnterOtpSignUp. The positive choice records that no refer code was
 * added, stamps the refer code dialog date and reports dismissal with code 1 to the activity. The
 * negative choice does nothing.
 */
package loginRegistration.activity;

import android.content.DialogInterface;

import utils.AlertHelper;
import utils.AppUtils;
import utils.Prefs;

class ReferCodeDialogListener implements AlertHelper.DialogOkCancelClickListener {
    final EnterOtpSignUp activity;

    ReferCodeDialogListener(EnterOtpSignUp enterOtpSignUp) {
        this.activity = enterOtpSignUp;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        Prefs.putBoolean(activity, Prefs.KEY_REFCODE_NOT_ADDED, true);
        AppUtils.setReferCodeDialogDate(activity);
        activity.onDialogDismissed(1);
    }

    @Override
    public void onNegative() {}
}
