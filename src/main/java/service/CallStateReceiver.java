/*
 * Reacts to call-flow broadcasts by updating fields on the shared OverlayService. A ringing action
 * clears flagEnabled, fires the service callback, records the caller's number and marks
 * verification pending. A start action only clears the flag. Any other action sets the flag again.
 * If callbackFired is not set, it finishes a pending verification and ends the call while the
 * service runs; otherwise it resets callbackFired and hands off to lock-screen or sync handling.
 */
package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import utils.AppUtils;

class CallStateReceiver extends BroadcastReceiver {
    final OverlayService overlayService;

    CallStateReceiver(OverlayService overlayService) {
        this.overlayService = overlayService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.oneadd.ringing")) {
            overlayService.flagEnabled = false;
            overlayService.invokeCallback();
            try {
                // A missing extras bundle is caught here, which leaves mobileNumber at its
                // previous value while verification is still marked pending.
                overlayService.mobileNumber = intent.getExtras().getString("mobile");
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppUtils.logDebug(overlayService.tag, overlayService.mobileNumber);
            overlayService.pendingVerification = true;
            AppUtils.logDebug(overlayService.tag, overlayService.pendingVerification + "");
        } else if (action.equals("com.oneadd.start")) {
            overlayService.flagEnabled = false;
        } else {
            overlayService.flagEnabled = true;
            if (!overlayService.callbackFired) {
                if (overlayService.pendingVerification && OverlayService.serviceRunning) {
                    AppUtils.logDebug(overlayService.tag, "automaticVerificationFinished");
                    overlayService.sendVerificationFinished(overlayService.getApplicationContext());
                    overlayService.endCall(overlayService.getApplicationContext());
                }
            } else {
                overlayService.callbackFired = false;
                overlayService.handleLockScreenOrSync(context);
            }
        }
    }
}
