/*
 * Dialog button that starts ForgotPasswordNewActivity with the internal-launch extra set, then
 * cancels the dialog.
 */
package utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.net.keys.ParamKeys;
import loginRegistration.activity.ForgotPasswordNewActivity;

/**
 * Dialog button that opens the new forgot-password screen.
 */
final class ForgotPasswordDialogClickListener implements DialogInterface.OnClickListener {
    final Context context;
    ForgotPasswordDialogClickListener(Context context) {
        this.context = context;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Explicit intent for the forgot-password screen, built from the context given at
        // construction.
        Intent intent = new Intent(context, ForgotPasswordNewActivity.class);
        // The extra marks this as an internal launch for the target activity.
        intent.putExtra(ParamKeys.forgotPassInternalKey, true);
        // The context must be able to start activities; a non-activity context would need
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
        // cancel rather than dismiss, so any cancel listener on the dialog also runs.
        dialogInterface.cancel();
    }
}
