/*
 * Dismiss handler on the option chooser that does the same as close. It finishes the overlay
 * through the callback, then calls finish on the hosting activity.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class SelectOptionDismissClickListener implements View.OnClickListener {
  final ForgotLockPassSelectOption fragment;

  SelectOptionDismissClickListener(ForgotLockPassSelectOption forgotLockPassSelectOption) {
    this.fragment = forgotLockPassSelectOption;
  }

  public void onClick(View v) {
    this.fragment.callback.finishOverlay();
    this.fragment.getActivity().finish();
  }
}
