/*
 * Handles a page of products for the view-all category screen. A non-empty page is stored in
 * categoryHolder, passed to setData and turns paging back on. An empty page, an error or a failure
 * shows the not_data_found toast. The given loader is hidden on every outcome.
 */
package shopping.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.application.onead.R;

import shopping.orders.ProductListResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class ViewAllCategoryCallback extends ApiCallback<ProductListResponse> {
    final EMartViewAllCategory category;
    final RelativeLayout loader;

    ViewAllCategoryCallback(EMartViewAllCategory category, RelativeLayout loader) {
        this.category = category;
        this.loader = loader;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        loader.setVisibility(View.GONE);
        // categoryHolder is overwritten with each page, so it holds only the latest response, or
        // null when the result is null.
        category.categoryHolder = (ProductListResponse) result;
        if (category.categoryHolder != null && category.categoryHolder.getResponseCollection() != null && !category.categoryHolder.getResponseCollection().isEmpty()) {
            category.setData(category.categoryHolder.getResponseCollection());
            category.hasMore = true;
        } else {
            AppUtils.showLongToast(category, category.getString(R.string.not_data_found));
        }
    }

    @Override
    protected void onError(ApiError error) {
        category.hasMore = false;
        loader.setVisibility(View.GONE);
        AppUtils.showLongToast(category, category.getString(R.string.not_data_found));
    }

    @Override
    protected void onFailure(String errStr) {
        category.hasMore = false;
        loader.setVisibility(View.GONE);
        AppUtils.showLongToast(category, category.getString(R.string.not_data_found));
    }

    @Override
    protected void onFinish() {

    }
}
