/*
 * Receives the product detail API response for the detail screen. Success, error and failure all
 * hide the activity's mainLayout. A non-empty product list is handed whole to bindProduct, and
 * fields of the first product are copied into the activity's userId, productTitle, vendorId and
 * vendorName.
 */
package shopping;

import android.view.View;

import shopping.catalog.ProductResponse;
import utils.api.ApiCallback;
import utils.api.ApiError;

class ShoppingDetailCallback extends ApiCallback<ProductResponse> {
    final ShoppingDetailActivity activity;

    ShoppingDetailCallback(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(Object response, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        ProductResponse productResponse = (ProductResponse) response;
        // A null response, a null list or an empty list skips binding and leaves those activity
        // fields unchanged.
        if (productResponse != null && productResponse.getResponseCollection() != null && !productResponse.getResponseCollection().isEmpty()) {
            activity.bindProduct(productResponse.getResponseCollection());
            // Only the first product's values are kept; concatenating with an empty string turns
            // the id into a String.
            activity.userId = "" + productResponse.getResponseCollection().get(0).getId();
            activity.productTitle = productResponse.getResponseCollection().get(0).getTitle();
            activity.vendorId = productResponse.getResponseCollection().get(0).getProductCategoryId();
            activity.vendorName = productResponse.getResponseCollection().get(0).getProductSubCategoryId();
        }

    }

    @Override
    protected void onError(ApiError apiError) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        activity.mainLayout.setVisibility(View.GONE);
    }
}
