/*
 * Handles a product-list reply for the search list screen and hides the progress bar in every
 * outcome. A non-empty list is appended through setData, and firstLoad is set to true so the
 * scroll listener may ask for the next page. An empty reply only shows a toast and leaves
 * firstLoad as the scroll listener left it, false, so paging stops there. An error or failure
 * clears firstLoad and shows the same toast.
 */
package shopping.activity;

import android.view.View;

import com.application.onead.R;

import shopping.category.CategoryProductsResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class ProductListCallback extends ApiCallback<CategoryProductsResponse> {
    final ProductSearchListActivity activity;

    ProductListCallback(ProductSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        activity.progressBar.setVisibility(View.GONE);
        CategoryProductsResponse categoryResponse = (CategoryProductsResponse) response;
        if (categoryResponse != null && categoryResponse.getResponseCollection() != null &&
                !categoryResponse.getResponseCollection().isEmpty()) {
            activity.setData(categoryResponse.getResponseCollection());
            activity.firstLoad = true;
        } else {
            AppUtils.showLongToast(activity, activity.getString(R.string.not_data_found));
        }
    }

    @Override
    protected void onError(ApiError error) {
        activity.firstLoad = false;
        activity.progressBar.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, activity.getString(R.string.not_data_found));
    }

    @Override
    protected void onFailure(String message) {
        activity.firstLoad = false;
        activity.progressBar.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, activity.getString(R.string.not_data_found));
    }

    @Override
    protected void onFinish() {
    }
}
