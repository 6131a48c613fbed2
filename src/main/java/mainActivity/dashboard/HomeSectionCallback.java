/*
 * Handles the product-list request for a dashboard shop section. A non-empty result is stored on
 * the DashboardAdapter and bound through setDataInViewPAger. An empty or missing result, an API
 * error or a failure hides the holder's shopList.
 */
package mainActivity.dashboard;

import android.view.View;

import mainActivity.holder.ShopHolder;
import shopping.orders.ProductListResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class HomeSectionCallback extends ApiCallback<ProductListResponse> {
    final DashboardAdapter home;
    final ShopHolder holder;

    HomeSectionCallback(final DashboardAdapter home, final ShopHolder holder) {
        super();
        this.home = home;
        this.holder = holder;
    }

    @Override
    protected void onSuccess(Object data, String msg) {
        // shoppingResponse on the adapter is replaced before the check, so even a null or empty
        // response overwrites the previous one.
        home.shoppingResponse = (ProductListResponse) data;
        if (null != home.shoppingResponse && null != home.shoppingResponse.getResponseCollection() &&
                !home.shoppingResponse.getResponseCollection().isEmpty()) {
            home.setDataInViewPAger(holder);
        } else {
            holder.shopList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        holder.shopList.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String errorMessage) {
        holder.shopList.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish() {
        // Skipped when the adapter holds no Context.
        if (null != home.context)
            AppUtils.startAccessTokenActivity(home.context);
    }
}
