/*
 * Turns each page of coupons or offers into rows of the list shared with CouponsPresenter,
 * inserting ad rows between items. On success it appends to presenter.items, creates the list
 * adapter on the first page or notifies it afterwards, and re-enables paging. On error it only
 * re-enables paging. Both paths hide the loading layout while firstPage is set, but only success
 * clears it.
 */
package app.offers.coupon.ui;

import android.view.View;

import fenriTia.response.cuponResponseModel.CuponResonse;
import fenriTia.response.cuponResponseModel.ResponseCollection;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class CouponPageCallback extends ApiCallback<CuponResonse> {
    final CouponsPresenter presenter;

    CouponPageCallback(CouponsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(presenter.activity);
    }

    @Override
    protected void onResponse(Object object, String requestTag) {
        if (object != null) {
            presenter.couponResponse = (CuponResonse) object;
            if (presenter.couponResponse.getResponseCollection() != null) {
                for (int i =0; i<presenter.couponResponse.getResponseCollection().size(); i++){
                    // an ad slot after every fourth item
                    if (i!=0&&i%4==0){
                        ResponseCollection item = new ResponseCollection();
                        item.setViewType(CouponsPresenter.VIEW_TYPE_AD);
                        presenter.items.add(item);
                    }
                    ResponseCollection item = presenter.couponResponse.getResponseCollection().get(i);
                    item.setViewType(CouponsPresenter.VIEW_TYPE_ITEM);
                    presenter.items.add(item);
                }
                // Ensures each page ends with an ad row; if the collection is empty this reads the
                // last row already in items, if there is one.
                if (!presenter.items.isEmpty() && presenter.items.get(presenter.items.size()-1).getViewType()!=CouponsPresenter.VIEW_TYPE_AD) {
                    ResponseCollection item = new ResponseCollection();
                    item.setViewType(CouponsPresenter.VIEW_TYPE_AD);
                    presenter.items.add(item);
                }
            }
            // The adapter wraps presenter.items itself, so once it exists, later pages only need a
            // notify.
            if (presenter.categoryAdapter != null) {
                presenter.categoryAdapter.notifyDataSetChanged();
            } else {
                presenter.setupCategoryAdapter();
            }
            // Set again here because fetchCoupons cleared it; a null response skips this whole
            // block and paging stays off.
            presenter.canLoadMore = true;
            if (presenter.firstPage) {
                presenter.binding.loadingLayout.setVisibility(View.GONE);
            }
            // Later pages no longer toggle the loading layout.
            presenter.firstPage = false;
        }
    }

    /**
     * A message leaves canLoadMore false as fetchCoupons set it, so the scroll listeners request
     * no further page.
     */
    @Override
    protected void onMessage(String message) {

    }

    @Override
    protected void onError(ApiError error) {
        // Re-enabled so the next bottom-of-scroll event can request again; a page counter that
        // OfferScrollListener already advanced is not rolled back.
        presenter.canLoadMore = true;
        if (presenter.firstPage) {
            presenter.binding.loadingLayout.setVisibility(View.GONE);
        }
    }
}
