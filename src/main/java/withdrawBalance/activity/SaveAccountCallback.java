/*
 * Handles the save-account request sent from FillAccountDetail with the entered password. Every
 * outcome except onStarted first hides the loading layout. Success returns RESULT_OK with the
 * password under KEY_PASSWORD, and a message is shown inline in errorView. Failures show a
 * cancelable dialog or a toast, a status code opens ChangePassword with the password, and
 * onStarted opens the access token screen.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.IntentKeys;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class SaveAccountCallback extends MessageTypeApiCallback<ApiResponse> {
  final FillAccountDetail activity;
  /**
   * Kept so that both the success result and the ChangePassword screen receive the same password
   * that was submitted.
   */
  final String password;

  SaveAccountCallback(FillAccountDetail activity, String password) {
    this.activity = activity;
    this.password = password;
  }

  @Override
  protected void onFailure(String message) {
    activity.loadingLayout.setVisibility(View.GONE);
    AppUtils.showCancelableDialog(message, activity);
  }

  @Override
  protected void onApiError(ApiError apiError) {
    activity.loadingLayout.setVisibility(View.GONE);
    Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onStatusCode(int status) {
    activity.loadingLayout.setVisibility(View.GONE);

    Intent intent = new Intent(activity, ChangePassword.class);
    intent.putExtra(IntentKeys.KEY_PASSWORD, password);
    activity.startActivity(intent);

  }

  @Override
  protected void onStarted() {
    AppUtils.startAccessTokenActivity(activity);
  }

  @Override
  protected void onSuccess(Object response, String message) {
    try {
      activity.loadingLayout.setVisibility(View.GONE);
      // The result intent carries the submitted password under KEY_PASSWORD for whichever activity
      // started FillAccountDetail.
      activity.setResult(Activity.RESULT_OK, new Intent().putExtra(IntentKeys.KEY_PASSWORD, password));
      activity.finish();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onMessage(String message) {
    activity.loadingLayout.setVisibility(View.GONE);
    activity.errorView.setVisibility(View.VISIBLE);
    activity.errorView.setText(AppUtils.emptyIfNull(message));
  }
}
