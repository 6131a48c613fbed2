/*
 * Close handler on the option chooser that first tells the overlay to finish through the
 * fragment's callback and then finishes the hosting activity.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class SelectOptionCloseClickListener implements View.OnClickListener {
  final ForgotLockPassSelectOption fragment;

  SelectOptionCloseClickListener(ForgotLockPassSelectOption forgotLockPassSelectOption) {
    this.fragment = forgotLockPassSelectOption;
  }

  public void onClick(View v) {
    this.fragment.callback.finishOverlay();
    this.fragment.getActivity().finish();
  }
}
