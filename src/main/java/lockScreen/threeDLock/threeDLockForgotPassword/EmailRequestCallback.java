/*
 * Receives the result of the lock-password email request for ForgotLockPassEmail. Every outcome
 * first shows the main layout and hides the progress bar, so the spinner never stays up. A
 * response status of 1 moves on to EnterEmailVerificationCodeFragment. Any other status, an
 * ApiError or a failure shows the error layout with its message in titleView.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

import lockScreen.threeDLock.threeDLockForgotPassword.response.LockPasswordResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class EmailRequestCallback extends ApiCallback<LockPasswordResponse> {
  final ForgotLockPassEmail fragment;

  EmailRequestCallback(ForgotLockPassEmail forgotLockPassEmail) {
    this.fragment = forgotLockPassEmail;
  }

  protected void onSuccess(Object result, String message) {
    LockPasswordResponse response = (LockPasswordResponse) result;
    // Only status 1 counts as success. For example, status 0 shows the server's response message
    // as the error text.
    if (response.getResponseStatus().intValue() == 1) {
      this.fragment.mainLayout.setVisibility(View.VISIBLE);
      this.fragment.progressBar.setVisibility(View.GONE);
      this.fragment.host.setFragmentVisibilty(new EnterEmailVerificationCodeFragment());
      this.fragment.errorLayout.setVisibility(View.GONE);
      return;
    }
    this.fragment.mainLayout.setVisibility(View.VISIBLE);
    this.fragment.progressBar.setVisibility(View.GONE);
    this.fragment.errorLayout.setVisibility(View.VISIBLE);
    this.fragment.titleView.setText(response.getResponseMessage());
  }

  protected void onError(ApiError error) {
    this.fragment.mainLayout.setVisibility(View.VISIBLE);
    this.fragment.progressBar.setVisibility(View.GONE);
    this.fragment.errorLayout.setVisibility(View.VISIBLE);
    this.fragment.titleView.setText(error.getErrorMessage());
  }

  protected void onFailure(String errorMessage) {
    this.fragment.mainLayout.setVisibility(View.VISIBLE);
    this.fragment.progressBar.setVisibility(View.GONE);
    this.fragment.errorLayout.setVisibility(View.VISIBLE);
    this.fragment.titleView.setText(errorMessage);
  }

  /**
   * onStart only opens the access-token activity through AppUtils and does not change any of this
   * fragment's views.
   */
  protected void onStart() {
    AppUtils.startAccessTokenActivity(this.fragment.getActivity());
  }
}
