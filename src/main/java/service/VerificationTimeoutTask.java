/*
 * A Runnable that marks the login as failed in preferences and notifies the listener, but only
 * when no verification is pending and a listener is registered. In every other case it does
 * nothing.
 */
package service;

import utils.Prefs;

class VerificationTimeoutTask implements Runnable {
    final OverlayService overlayService;

    VerificationTimeoutTask(OverlayService overlayService) {
        this.overlayService = overlayService;
    }

    @Override
    public void run() {
        if (!overlayService.pendingVerification && overlayService.listener != null) {
            Prefs.saveBoolean(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED, true);
            Prefs.saveString(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED_TEXT, "true");
            overlayService.listener.onLoginFailed();
        }
    }
}
