/*
 * Loads local business categories for the category screen: the sub-categories in the API result
 * become the screen's category list, and then the list is built. Every outcome hides the loading
 * layout, and onFinish also opens the access-token screen.
 */
package telsatra.activity;

import android.view.View;

import catalog.CategoryList;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class LocalCategoryCallback extends ApiCallback<CategoryList>
{
    final LocalBussinessCategory activity;

    LocalCategoryCallback(LocalBussinessCategory activity)
    {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String response)
    {
        activity.loadingLayout.setVisibility(View.GONE);
        CategoryList categories = (CategoryList) data;
        // Only sub-categories are read; any top-level categories in the result are ignored. An
        // empty sub-category list leaves the list unbuilt.
        if(categories!=null && !categories.getSubCategories().isEmpty())
        {
            activity.categories.addAll(categories.getSubCategories());
            activity.initCategoryList();
        }
    }
    @Override
    protected void onError(ApiError error)
    {
        activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message)
    {
        activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish()
    {
        activity.loadingLayout.setVisibility(View.GONE);
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
