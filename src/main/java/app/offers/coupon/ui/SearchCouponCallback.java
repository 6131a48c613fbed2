/*
 * Handles each further page of category coupons requested by
 * CategoryDetailsPresenter.searchCoupons. A reply with status 1 is appended, with banner entries,
 * to the presenter's items, and the list is refreshed through setupList. Any other status only
 * clears the pending flag.
 */
package app.offers.coupon.ui;

import android.view.View;

import fenriTia.response.SearchAllTypeCuponResponse.SearchAllTypeCuponRespnse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class SearchCouponCallback extends ApiCallback<SearchAllTypeCuponRespnse> {

    final CategoryDetailsPresenter owner;

    SearchCouponCallback(CategoryDetailsPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(owner.activity);
    }

    @Override
    protected void onResponse(Object r, String message) {
        owner.loaded = true;
        SearchAllTypeCuponRespnse response = (SearchAllTypeCuponRespnse) r;
        if (response.getResponseStatus() == 1) {
            owner.binding.categoryDetailsRecyclerView.setVisibility(View.VISIBLE);
            // Pages are requested 10 at a time, so fewer than 10 coupons marks the last page.
            if (response.getResponseCollection().size() < 10) {
                owner.hasMore = false;
            }

            owner.items.addAll(owner.insertBannerAds(response.getResponseCollection()));
            if (owner.items.size() > 0) {
                owner.showContent();
            } else {
                owner.showEmpty();
            }

            // setupList notifies the existing adapter, or builds it if none exists yet.
            owner.setupList();

        }
    }

    @Override
    protected void onError(ApiError errorBody) {
        owner.loaded = true;
        // The failed page is asked again on the next scroll.
        if (owner.page > 1) {
            owner.page = owner.page - 1;
        }
    }

    @Override
    protected void onMessage(String message) {

    }
}
