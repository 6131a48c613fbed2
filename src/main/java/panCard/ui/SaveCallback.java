/*
 * Ends the second request of the add flow. Success hides the spinner and finishes AddPanCard with
 * RESULT_OK. An API error shows its message through the host, while a transport failure writes its
 * text into the error label. In both failure cases the form stays open, so the user can submit
 * again.
 */
package panCard.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import myPanDetails.activity.AddPanCard;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class SaveCallback extends ApiCallback<ApiResponse> {
    final AddPanPresenter presenter;

    SaveCallback(AddPanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object data, String message) {

        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        Intent returnIntent = new Intent();
        ((AddPanCard) presenter.view.getContext()).setResult(Activity.RESULT_OK, returnIntent);
        ((AddPanCard) presenter.view.getContext()).finish();
    }

    @Override
    protected void onError(ApiError error) {
        presenter.view.showMessage(error.getErrorMessage());
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        // The shared text watcher hides this label again on the next edit of either field.
        presenter.binding.tvError.setVisibility(View.VISIBLE);
        presenter.binding.tvError.setText(AppUtils.emptyIfNull(message));
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(presenter.activity);
    }
}
