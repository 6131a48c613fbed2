/*
 * Completion listener for a Firebase messaging task that only logs whether the task succeeded.
 * Neither outcome changes app state.
 */
package mainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import utils.AppUtils;

class FcmTokenListener implements OnCompleteListener<Void> {
    final MainActivity activity;
    FcmTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Failure is only logged, and no retry is made.
        if (!task.isSuccessful()) {
            AppUtils.logDebug("FCMFCM","Opps");
        } else {
            AppUtils.logDebug("FCMFCM","yeppy");
        }
    }
}
