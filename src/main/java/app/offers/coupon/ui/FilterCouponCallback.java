/*
 * Handles each page of filter results requested by CategoryDetailsPresenter.loadFilteredPage and
 * appends them, with banners, to the presenter's items. loaded is set back to true at the start of
 * both the reply and the error handler, so CouponScrollListener can request again. hasMore stops
 * paging after a short or empty page.
 */
package app.offers.coupon.ui;

import android.view.View;

import fenriTia.response.filterdataresponse.FilterDataResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class FilterCouponCallback extends ApiCallback<FilterDataResponse> {
    final CategoryDetailsPresenter owner;

    FilterCouponCallback(CategoryDetailsPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(owner.activity);
    }

    @Override
    protected void onResponse(Object r, String message) {
        owner.loaded = true;
        FilterDataResponse response = (FilterDataResponse) r;

        if (response != null && response.getResponseCollection() != null && response.getResponseCollection().size() > 0) {
            // A page shorter than ten is the last one.
            if (response.getResponseCollection().size() < 10) {
                owner.hasMore = false;
            }
            // Entries are appended even when the status is not 1; the status only decides between
            // showing the content and showing the no-data text.
            owner.items.addAll(owner.insertBannerAds(response.getResponseCollection()));

            if (response.getResponseStatus() == 1) {
                owner.showContent();
                // The adapter may not exist yet when the first list comes from a filter result.
                if (owner.adapter != null) {
                    owner.adapter.notifyDataSetChanged();
                } else {
                    owner.setupList();
                }
            } else {
                owner.binding.txtNoDataFound.setVisibility(View.VISIBLE);
            }


            // On a scroll load the loading row was never shown, so only the list is refreshed; on
            // a first page the row is hidden.
            if ( owner.loadingMore ) {
                owner.adapter.notifyItemInserted(owner.items.size());
                owner.adapter.notifyDataSetChanged();
            } else {
                owner.binding.loadingLayout.setVisibility(View.GONE);
            }
        } else {
            owner.binding.loadingLayout.setVisibility(View.GONE);
            // An empty page after full ones ends the paging and keeps the list.
            owner.hasMore = false;
            if (owner.items.isEmpty()) {
                owner.showEmpty();
            }
        }

    }

    @Override
    protected void onError(ApiError errorBody) {
        owner.loaded = true;
        // The failed page is asked again on the next scroll.
        if (owner.page > 1) {
            owner.page = owner.page - 1;
        }
        owner.binding.loadingLayout.setVisibility(View.GONE);
        AppUtils.logDebug("retroError", "message   " + errorBody.getErrorMessage());
    }

    @Override
    protected void onMessage(String message) {

    }
}
