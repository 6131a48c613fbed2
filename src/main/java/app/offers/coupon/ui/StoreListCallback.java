/*
 * Handles the store list reply for the coupons home screen. The reply is cached as JSON for
 * StoreGridController and shown as a horizontal top-store row, and then the coupon list is loaded.
 * The reply, error and message handlers all end in setCuponData("coupon"), so the coupon list
 * loads however the store request ends.
 */
package app.offers.coupon.ui;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import app.offers.adapters.TopStoreAdapter;
import fenriTia.response.storeResponse.StoreAllResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class StoreListCallback extends ApiCallback<StoreAllResponse> {

    final CouponsPresenter owner;

    StoreListCallback(CouponsPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(owner.activity);
    }

    @Override
    protected void onResponse(Object r, String message) {
        StoreAllResponse blogResponse = (StoreAllResponse) r;

        // Caches the store list for the store grid screen
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.serializeNulls();
        // StoreGridController reads this same key as a StoreAllResponse, so both sides must keep
        // that JSON form.
        Prefs.putString(owner.activity, Prefs.STORE_LIST,
                gsonBuilder.create().toJson(blogResponse));

        // The presenter's tabListener is passed as the selection listener for the store row.
        TopStoreAdapter topStoreAdapter = new TopStoreAdapter(owner.activity, blogResponse.getResponseCollection(), owner.tabListener);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(owner.activity, LinearLayoutManager.HORIZONTAL, false);
        owner.binding.topStoriesRecyclerView.setLayoutManager(horizontalLayoutManagaer);
        owner.binding.topStoriesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        owner.binding.topStoriesRecyclerView.setAdapter(topStoreAdapter);
        owner.setCuponData("coupon");
    }

    @Override
    protected void onError(ApiError errorBody) {
        owner.setCuponData("coupon");
    }

    @Override
    protected void onMessage(String message) {
        owner.setCuponData("coupon");
    }
}
