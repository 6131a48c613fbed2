/*
 * Finishes a Firebase Remote Config fetch. On success it calls activate so the fetched values take
 * effect in host.firebaseRemoteConfig. On failure it only logs, leaving the active values
 * unchanged.
 */
package app.news2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import utils.AppUtils;

class FetchCompleteListener implements OnCompleteListener<Void> {
    final LockScreenAdapter host;
    FetchCompleteListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onComplete(Task<Void> task) {
        AppUtils.logDebug("*****dc_banner_lock", "fetch onComplete");
        if (task.isSuccessful()) {
            AppUtils.logDebug("*****dc_banner_lock", "fetch isSuccessful");
            host.firebaseRemoteConfig.activate();
        } else {
            AppUtils.logDebug("*****dc_banner_lock", "fetch failed");
        }
    }
}
