/*
 * Fills the business category screen with categories and sub-categories from the API, then builds
 * its list. Every outcome hides the main layout, and onFinish also opens the access-token screen.
 */
package telsatra.activity;

import android.view.View;

import catalog.CategoryList;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class BusinessCategoryCallback extends ApiCallback<CategoryList>
{
    final BusinessCategoryActivity activity;

    BusinessCategoryCallback(BusinessCategoryActivity activity)
    {
        this.activity = activity;
    }
    @Override
    protected void onSuccess(Object data, String response) {
        activity.mainLayout.setVisibility(View.GONE);
        CategoryList categories = (CategoryList) data;
        // Results are appended to whatever the lists already hold. A null result or an empty
        // category list leaves the recycler unbuilt, even when sub-categories came back.
        if(categories!=null && !categories.getCategories().isEmpty())
        {
            activity.categories.addAll(categories.getCategories());
            if(!categories.getSubCategories().isEmpty())
                activity.subCategories.addAll(categories.getSubCategories());
            activity.setupRecycler();
        }
    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish() {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
