/*
 * Handles the category request made by CouponsPresenter.loadCategories. On success it swaps the
 * progress bar for the grid, caches the response as JSON and fills the grid with a
 * CategoryArrayAdapter. Each of the three outcomes (response, message and error) then calls
 * getStores, so the store request follows the category one whatever its result.
 */
package app.offers.coupon.ui;

import android.view.View;

import fenriTia.response.categoryResponse.CategoryResponseWithSubCategory;

import app.offers.adapters.CategoryArrayAdapter;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

import com.google.gson.GsonBuilder;

class CategoryCallback extends ApiCallback<CategoryResponseWithSubCategory> {
    final CouponsPresenter presenter;

    CategoryCallback(CouponsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(presenter.activity);
    }

    @Override
    protected void onResponse(Object object, String requestTag) {
        presenter.binding.pbCategory.setVisibility(View.GONE);
        presenter.binding.gridView.setVisibility(View.VISIBLE);
        CategoryResponseWithSubCategory response = (CategoryResponseWithSubCategory) object;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // serializeNulls writes null fields into the cached JSON as explicit nulls instead of
        // leaving them out.
        gsonBuilder.serializeNulls();
        // cache the categories so the category list screen can show them without a new request
        Prefs.savePref(presenter.activity, Prefs.CATEGORY_DATA_KEY, gsonBuilder.create().toJson(response));
        // The adapter is kept on the presenter and given the filter listener that was passed into
        // CouponsPresenter.
        presenter.storeAdapter = new CategoryArrayAdapter(presenter.activity, response.getResponseCollection(), presenter.filterListener);
        presenter.binding.gridView.setAdapter(presenter.storeAdapter);
        presenter.getStores();
    }

    @Override
    protected void onMessage(String message) {
        // On a message or an error the progress bar stays visible and the grid stays hidden; only
        // the stores are still loaded.
        presenter.getStores();
    }

    @Override
    protected void onError(ApiError error) {
        presenter.getStores();
    }
}
