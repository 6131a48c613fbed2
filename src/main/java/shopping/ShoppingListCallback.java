/*
 * Receives the subcategory list for the shopping list screen and builds its tabbed pager. On
 * success it hides mainLayout, stores the response in productFilter, and builds a
 * SubCategoryPagerAdapter with the activity's minPrice and maxPrice. It then binds the tabs to the
 * pager and uses selectTabDelayed to select the tab whose id matches subCategoryId.
 */
package shopping;

import android.view.View;

import shopping.adapter.SubCategoryPagerAdapter;
import shopping.category.SubCategoryResponse;
import utils.api.ApiCallback;
import utils.api.ApiError;

class ShoppingListCallback extends ApiCallback<SubCategoryResponse> {
    final ShoppingListActivtiy activity;

    ShoppingListCallback(ShoppingListActivtiy activity) {
        this.activity = activity;
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onSuccess(Object data, String pageName) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.productFilter = (SubCategoryResponse) data;

        // productFilter is assigned before this check, so an empty response still replaces the
        // earlier one, while the old adapter stays in place.
        if (activity.productFilter == null || activity.productFilter.getResponseCollection() == null || activity.productFilter.getResponseCollection().isEmpty()) {
            return;
        }

        activity.productAdapter = new SubCategoryPagerAdapter(activity.getSupportFragmentManager(), activity.productFilter.getResponseCollection(), activity.minPrice, activity.maxPrice);
        activity.productPager.setAdapter(activity.productAdapter);
        // Keeps up to four pages on each side of the current one alive.
        activity.productPager.setOffscreenPageLimit(4);
        // Passing false stops the tabs from refreshing on their own when the adapter's data
        // changes.
        activity.subCategoryTabs.setupWithViewPager(activity.productPager, false);

        for (int i = 0; i < activity.productFilter.getResponseCollection().size(); i++) {
            // Ids are compared as strings, and every match queues one delayed selection.
            if (activity.productFilter.getResponseCollection().get(i).getId().toString().equals(activity.subCategoryId)) {
                activity.selectTabDelayed(i);
            }
        }
    }

    @Override
    protected void onFailure(String pageName) {

    }

    @Override
    protected void onError(ApiError apiError) {
        activity.mainLayout.setVisibility(View.GONE);
    }
}
