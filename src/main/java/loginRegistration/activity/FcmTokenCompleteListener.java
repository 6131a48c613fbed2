/*
 * Logs to debug output whether the Task it is attached to succeeded, with one message for success
 * and another for failure; nothing else reacts to the outcome.
 */
package loginRegistration.activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import utils.AppUtils;

class FcmTokenCompleteListener implements OnCompleteListener<Void> {
    final NewLoginActivity activity;

    FcmTokenCompleteListener(NewLoginActivity newLoginActivity) {
        this.activity = newLoginActivity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            AppUtils.logDebug("FCMFCM", "yeppy");
        } else {
            AppUtils.logDebug("FCMFCM", "Opps");
        }
    }
}
