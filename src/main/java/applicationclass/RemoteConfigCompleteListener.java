/*
 * Completion handler for a remote config fetch. On success it calls activateFetched on
 * app.remoteConfig so the fetched values take effect. On failure it only writes a debug line,
 * leaving the active values unchanged.
 */
package applicationclass;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import utils.AppUtils;

class RemoteConfigCompleteListener implements OnCompleteListener<Void> {
    final OneAdApp app;

    RemoteConfigCompleteListener(OneAdApp app) {
        this.app = app;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            app.remoteConfig.activateFetched();
            AppUtils.logDebug("oneadInMObi", "Remote config get success");

        } else {
            AppUtils.logDebug("oneadInMObi", "Remote config error");

        }
    }
}
