/*
 * Ends the first request of the add flow. On success it passes the uploaded file name to
 * savePanCard and leaves the spinner on for the second request. Failures hide the spinner and show
 * the message or fill the error label.
 */
package panCard.ui;

import android.view.View;

import pandetails.upload.PanUploadResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class UploadCallback extends ApiCallback<PanUploadResponse> {
    final AddPanPresenter presenter;

    UploadCallback(AddPanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        PanUploadResponse panUploadResponse = (PanUploadResponse) data;
        // The file name from this response links the back image to the record that savePanCard
        // creates.
        presenter.savePanCard(panUploadResponse.getResponse().getFileName());
    }

    @Override
    protected void onError(ApiError error) {
        presenter.view.showMessage(error.getErrorMessage());
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        presenter.binding.tvError.setVisibility(View.VISIBLE);
        presenter.binding.tvError.setText(AppUtils.emptyIfNull(message));
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(presenter.activity);
    }
}
