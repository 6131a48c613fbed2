/*
 * Handles PIN keypad events on the confirm-PIN step, and works through the
 * ForgotLockConfirmSetPinFragment passed in at construction. onComplete records the entered PIN on
 * the fragment and compares it with the value saved under Prefs.SAVED_PIN. On a match it stores
 * that PIN through AnalyticsHelper, broadcasts "finish_overlay", closes the overlay through the
 * fragment's callback and starts OverlayService again. onCleared goes back to the lock-type
 * chooser, and onPinChange only vibrates.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import lockScreen.threeDLock.pinlock.PinLockListener;

import service.OverlayService;

import utils.AnalyticsHelper;
import utils.Prefs;

class ConfirmPinKeypadListener implements PinLockListener {
  final ForgotLockConfirmSetPinFragment fragment;

  public void onEmpty() {
  }

  ConfirmPinKeypadListener(ForgotLockConfirmSetPinFragment forgotLockConfirmSetPinFragment) {
    this.fragment = forgotLockConfirmSetPinFragment;
  }

  /**
   * The comparison ignores case. A mismatch only gives the 100 ms vibration and leaves the
   * fragment's newPin set to the wrong entry.
   */
  public void onComplete(String pin) {
    this.fragment.vibrator.vibrate(100);
    this.fragment.newPin = pin;
    String confirmPin = Prefs.getString(this.fragment.getActivity(), Prefs.SAVED_PIN);
    String securityType = Prefs.getString(this.fragment.getActivity(), Prefs.SECURITY_TYPE);
    if (confirmPin.equalsIgnoreCase(this.fragment.newPin)) {
      // A missing or empty security type runs the finish steps and returns here. Any other type
      // reaches the same steps below.
      if (securityType == null || securityType.equalsIgnoreCase("")) {
        AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.KEY_PIN, confirmPin);
        AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.KEY_PATTERN, "");
        Intent intent = new Intent();
        intent.setAction("finish_overlay");
        this.fragment.broadcastManager.sendBroadcast(intent);
        this.fragment.callback.finishOverlay();
        Context mAppContext;
        // getActivity returns null once the fragment is detached. In that case the service is not
        // started, but the overlay has already been told to finish.
        if (this.fragment.getActivity() != null) {
          mAppContext = this.fragment.getActivity().getApplicationContext();
          Intent overlayIntent = new Intent(this.fragment.getActivity(), OverlayService.class);
          // From API 26 a service started from the background has to go through
          // startForegroundService. Older versions use startService.
          if (Build.VERSION.SDK_INT >= 26) {
            mAppContext.startForegroundService(overlayIntent);
          } else {
            mAppContext.startService(overlayIntent);
          }
        }
        return;
      }
      AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.KEY_PIN, confirmPin);
      AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.KEY_PATTERN, "");
      Intent intent = new Intent();
      intent.setAction("finish_overlay");
      this.fragment.broadcastManager.sendBroadcast(intent);
      this.fragment.callback.finishOverlay();
      Context mAppContext;
      if (this.fragment.getActivity() != null) {
        mAppContext = this.fragment.getActivity().getApplicationContext();
        Intent overlayIntent = new Intent(this.fragment.getActivity(), OverlayService.class);
        if (Build.VERSION.SDK_INT >= 26) {
          mAppContext.startForegroundService(overlayIntent);
        } else {
          mAppContext.startService(overlayIntent);
        }
      }
    }
  }

  public void onCleared() {
    this.fragment.host.setFragmentVisibilty(new SelectSecurityTypeFragment());
  }

  public void onPinChange(int wrongInputCount, String pin) {
    this.fragment.vibrator.vibrate(100);
  }
}
