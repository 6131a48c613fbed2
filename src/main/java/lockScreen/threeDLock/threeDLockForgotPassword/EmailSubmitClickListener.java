/*
 * Submit handler on the email screen that picks an address and then either requests the lock
 * password or ends the recovery flow. It reads two stored values through AnalyticsHelper, prefers
 * the KEY_PIN value and falls back to the KEY_PATTERN one, and writes the result into the
 * fragment's email field. A non-empty result is passed to sendLockPassword together with the type
 * given at construction.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import service.OverlayService;

import utils.AnalyticsHelper;

class EmailSubmitClickListener implements View.OnClickListener {
  final ForgotLockPassEmail fragment;
  final String type;

  EmailSubmitClickListener(ForgotLockPassEmail forgotLockPassEmail, String str) {
    this.fragment = forgotLockPassEmail;
    this.type = str;
  }

  public void onClick(View v) {
    ForgotLockPassEmail forgotLockPassEmail;
    String genEmail = AnalyticsHelper.getString(this.fragment.getActivity(), AnalyticsHelper.KEY_PIN).trim();
    String genValueOne = AnalyticsHelper.getString(this.fragment.getActivity(), AnalyticsHelper.KEY_PATTERN).trim();
    // Example: KEY_PIN "" and KEY_PATTERN "a@b" give the email "a@b". If both are empty, the
    // method takes the shutdown path below.
    if (genEmail == null || genEmail.equalsIgnoreCase("")) {
      forgotLockPassEmail = this.fragment;
      forgotLockPassEmail.email = genValueOne;
    } else {
      forgotLockPassEmail = this.fragment;
      forgotLockPassEmail.email = genEmail;
    }
    if (!TextUtils.isEmpty(this.fragment.email)) {
      this.fragment.sendLockPassword(this.type, this.fragment.email);
      return;
    }
    // With no address to send, both stored values are blanked and "finish_overlay" is broadcast.
    // The overlay is then closed, and OverlayService is started again, in the foreground from API
    // 26.
    AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.KEY_PIN, "");
    AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.KEY_PATTERN, "");
    Intent intent = new Intent();
    intent.setAction("finish_overlay");
    this.fragment.broadcastManager.sendBroadcast(intent);
    this.fragment.callback.finishOverlay();
    Context mAppContext = this.fragment.getActivity().getApplicationContext();
    Intent overlayIntent = null;
    if (mAppContext != null) {
      overlayIntent = new Intent(mAppContext, OverlayService.class);
      if (Build.VERSION.SDK_INT >= 26) {
        mAppContext.startForegroundService(overlayIntent);
      } else {
        mAppContext.startService(overlayIntent);
      }
    }
  }
}
