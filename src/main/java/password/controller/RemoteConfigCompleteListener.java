/*
 * Completion handler for the Remote Config fetch started in PasswordPresenter.getConfig. A
 * successful fetch is activated so later reads see the new values; both outcomes are logged.
 */
package password.controller;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import utils.AppUtils;

class RemoteConfigCompleteListener implements OnCompleteListener<Void> {
    final PasswordPresenter presenter;


    RemoteConfigCompleteListener(PasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // Activation affects only later reads, so the lock flags already read in setupViews
            // are not re-evaluated here.
            presenter.remoteConfig.activateFetched();
            AppUtils.logDebug("Password", "Remote config get success");
        } else {
            AppUtils.logDebug("Password", "Remote config error");
        }
    }
}
