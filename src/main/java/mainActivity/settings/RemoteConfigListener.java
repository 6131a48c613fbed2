/*
 * Completion callback for a remote config task. On success it activates the fragment's remote
 * config and logs that it worked. On failure it only logs an error, and both messages use the
 * Password tag.
 */
package mainActivity.settings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import utils.AppUtils;

class RemoteConfigListener implements OnCompleteListener<Void> {
    final SettingsFragment fragment;

    RemoteConfigListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            fragment.remoteConfig.activate();
            AppUtils.logDebug("Password", "Remote config get success");
        } else {
            AppUtils.logDebug("Password", "Remote config error");
        }
    }
}
