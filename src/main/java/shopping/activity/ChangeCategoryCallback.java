/*
 * Turns a sub-category API response into rows for the filter change screen and shows them in that
 * screen's RecyclerView. Every callback hides the activity's loading layout. Only onFailure also
 * shows the error text as a toast.
 */
package shopping.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import shopping.adapter.FilterAdapter;
import shopping.category.SubCategoryResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class ChangeCategoryCallback extends ApiCallback<SubCategoryResponse> {
    final EmartFilterChangeCSActivity activity;

    ChangeCategoryCallback(EmartFilterChangeCSActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        activity.loadingLayout.setVisibility(View.GONE);
        SubCategoryResponse categoryResponse = (SubCategoryResponse) result;

        // A null or empty response only hides the loader and leaves the list as it was.
        if (categoryResponse != null && categoryResponse.getResponseCollection() != null && !categoryResponse.getResponseCollection().isEmpty()) {
            for (int i = 0; i < categoryResponse.getResponseCollection().size(); i++) {
                // CategoryItem is an inner class of the activity, so each item is created through
                // the activity instance. Items are appended to categoryItems without clearing it,
                // so a second success adds to the rows already there.
                EmartFilterChangeCSActivity.CategoryItem categoryItem = activity.new CategoryItem();
                // The numeric id is turned into a String by concatenating it with "".
                categoryItem.setId(categoryResponse.getResponseCollection().get(i).getId() + "");
                categoryItem.setName(categoryResponse.getResponseCollection().get(i).getProductSubCategory());
                activity.categoryItems.add(categoryItem);
            }
            // The activity also serves as the adapter's FilterListener, so a tapped row calls back
            // into it.
            FilterAdapter filterAdapter = new FilterAdapter(activity, activity.categoryItems, activity);
            RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(activity.getApplicationContext());
            activity.recyclerView.setLayoutManager(mLayoutManager2);
            activity.recyclerView.setItemAnimator(new DefaultItemAnimator());
            activity.recyclerView.setAdapter(filterAdapter);
        }
    }

    @Override
    protected void onError(ApiError error) {
        activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String errStr) {
        activity.loadingLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, errStr);
    }

    @Override
    protected void onFinish() {

    }
}
