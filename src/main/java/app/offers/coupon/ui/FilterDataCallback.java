/*
 * Receives the filter groups for FilterPresenter's category and passes a non-null response to
 * setListData, which builds the filter tree. Errors are only logged, so the progress bar stays
 * visible and no tree is built.
 */
package app.offers.coupon.ui;

import fenriTia.response.CategoryResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class FilterDataCallback extends ApiCallback<CategoryResponse> {

    final FilterPresenter presenter;

    FilterDataCallback(FilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(presenter.activity);
    }

    @Override
    protected void onResponse(Object object, String requestTag) {
        CategoryResponse response = (CategoryResponse) object;
        if (response != null) {
            presenter.setListData(response);
        }
    }

    /**
     * Messages are ignored, with the same effect as an error.
     */
    @Override
    protected void onMessage(String message) {
    }

    @Override
    protected void onError(ApiError error) {
        AppUtils.logDebug("retroError ", "retroError  " + error.getErrorMessage());
    }
}
