package service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import utils.AppUtils;

/**
 * Remote config completion. Activation (activate()) runs only on success, and a failed fetch leaves the
 * previous values in effect.
 */
class RemoteConfigListener implements OnCompleteListener<Void> {
    final OverlayService overlayService;

    RemoteConfigListener(OverlayService overlayService) {
        this.overlayService = overlayService;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            overlayService.remoteConfig.activate();
            AppUtils.logDebug(overlayService.tag, "Remote config get success");
            return;
        }
        AppUtils.logDebug(overlayService.tag, "Remote config error");
    }
}
