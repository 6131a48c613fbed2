/*
 * API callback for the feature list. It copies known feature flags into preferences, stores the
 * feature key, and then tells the drawer and the home screen to re-read them. Errors and messages
 * are ignored, and a 401 opens the access-token screen.
 */
package mainActivity;

import android.content.Context;
import android.text.TextUtils;

import mainActivity.dashboard.HomeFragment;
import mainActivity.response.GetFeatureListResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class FeatureListCallback extends ApiCallback<GetFeatureListResponse> {

    final MainActivity activity;
    final Context context;
    FeatureListCallback(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    protected void onError(ApiError apiError) {

    }

    @Override
    protected void onMessage(String s) {

    }

    @Override
    protected void handleMessage(Object data, String message) {
        GetFeatureListResponse featureListResponse = (GetFeatureListResponse) data;
        // Walks every entry; when a feature name appears more than once, the last matching entry
        // wins.
        for (int i = 0; i < featureListResponse.getResponseCollection().size(); i++) {
            String featureName = featureListResponse.getResponseCollection().get(i).getFeatureName();
            // Entries with no name are skipped, and names match without regard to case, so
            // "istoggle" counts as "IsToggle".
            if(!TextUtils.isEmpty(featureName)){
                if (featureName.equalsIgnoreCase("IsToggle")) {
                    // The toggle and ad flags are stored as strings made by string concatenation,
                    // while the spin and bank flags below are stored as booleans. Readers must use
                    // the matching getter.
                    Prefs.putString(context, Prefs.TOGGLE_ENABLED, featureListResponse.getResponseCollection().get(i).getIsActive() + "");
                }
                else if(featureName.equalsIgnoreCase("AddEnable")){
                    Prefs.putString(context, Prefs.ADD_ENABLED, featureListResponse.getResponseCollection().get(i).getIsActive() + "");
                }
                else if(featureName.equalsIgnoreCase("SpinAndWinEnable")){
                    Prefs.putBoolean(context, Prefs.SPIN_AND_WIN_ENABLED, featureListResponse.getResponseCollection().get(i).getIsActive());
                }
                else if(featureName.equalsIgnoreCase("BankEnable")){
                    Prefs.putBoolean(activity, Prefs.BANK_ENABLED, featureListResponse.getResponseCollection().get(i).getIsActive());
                }
            }
        }
        // Stored after the loop, whatever flags the list held.
        Prefs.putString(activity.appContext, "feature_key", featureListResponse.getFeatureKey());
        if(activity.navFragment != null){
            // The drawer and home refreshes come after all the writes, so both read the new
            // values.
            activity.navFragment.refreshDrawer();
        }
        if (activity.currentFragment instanceof HomeFragment) {
            ((HomeFragment) activity.currentFragment).refreshItems();
        }
    }

    @Override
    protected void onUnauthorized() {
        AppUtils.startAccessTokenActivity(activity);
    }
}
