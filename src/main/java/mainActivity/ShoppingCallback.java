/*
 * API callback for shopping categories. It keeps the parsed response on the activity and, if it
 * has categories, caches it as JSON and gives the list to the home screen if that is the current
 * screen.
 */
package mainActivity;

import com.google.gson.GsonBuilder;
import mainActivity.dashboard.HomeFragment;
import shopping.orders.ProductCategoryResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class ShoppingCallback extends ApiCallback<ProductCategoryResponse> {
    final MainActivity activity;
    ShoppingCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onMessage(String message) {

    }

    @Override
    protected void handleMessage(Object data, String message) {

        // Assigned before the check, so an empty or null result still replaces the activity's
        // earlier categories.
        activity.shoppingCategory = ((ProductCategoryResponse) data);

        // Only a non-empty list is cached and shown, so an empty reply keeps the last cached JSON.
        if (activity.shoppingCategory != null && activity.shoppingCategory.getResponseCollection() != null && !activity.shoppingCategory.getResponseCollection().isEmpty()) {
            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            String items = builder.create().toJson(activity.shoppingCategory);
            Prefs.putString(activity.appContext, Prefs.SHOPPING_CATEGORIES, items);
            // Other screens get the categories later from the cached value or from the activity
            // field.
            if(activity.currentFragment instanceof HomeFragment){
                ((HomeFragment) activity.currentFragment).setShoppingItems(activity.shoppingCategory.getResponseCollection());
            }
        }
    }

    @Override
    protected void onError(ApiError error) {

    }

    @Override
    protected void onUnauthorized() {
        // Uses the application context to start the token screen.
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
