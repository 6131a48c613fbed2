/*
 * Acts on the refer-code reminder dialog. Only the positive button does anything; the negative one
 * leaves the activity where it is.
 */
package loginRegistration.activity;

import android.content.DialogInterface;
import android.content.Intent;

import app.net.keys.ParamKeys;
import utils.AlertHelper;
import utils.AppUtils;
import utils.Prefs;

import waiting.activity.Waiting;

/**
 * Positive answer to the refer-code dialog records that it was shown, stores the date and moves to
 * the waiting screen.
 */
class CreatePasswordSignUpReferCodeDialogListener implements AlertHelper.AlertCallback {
    final CreatePasswordSignUp activity;

    CreatePasswordSignUpReferCodeDialogListener(CreatePasswordSignUp createPasswordSignUp) {
        this.activity = createPasswordSignUp;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        // The flag and the date are stored before the activity leaves, so both remain even though
        // the activity is cleared.
        Prefs.putBoolean(this.activity, Prefs.referCodeDialogShownKey, true);
        AppUtils.setReferCodeDialogDate(this.activity);
        Intent intent = new Intent(this.activity.activity, Waiting.class);
        // signupKey carries isLoginFlow on to the waiting screen.
        intent.putExtra(ParamKeys.signupKey, this.activity.isLoginFlow);
        // This value combines FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so the login
        // screens are removed from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
    }

    /**
     * A negative answer stores nothing, so the shown flag stays as it was.
     */
    @Override
    public void onNegative() {
    }
}
