/*
 * On a successful feature-list call, walks the returned features and copies four named switches
 * into Prefs, then saves the response's feature key. Features with other names are ignored. A
 * later entry with the same name overwrites an earlier one.
 */
package utils;

import android.content.Context;
import android.text.TextUtils;

import mainActivity.response.GetFeatureListResponse;
import utils.api.ApiCallback;

/**
 * Stores the feature switches fetched by AppUtils.fetchFeatureList, and the key of that list.
 */
final class FeatureListCallback extends ApiCallback<GetFeatureListResponse> {
    final Context context;

    FeatureListCallback(Context context) {
        this.context = context;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        GetFeatureListResponse response = (GetFeatureListResponse) data;
        // A null response or list stores nothing, not even the feature key.
        if (response == null || response.getResponseCollection() == null) return;
        for (int i = 0; i < response.getResponseCollection().size(); i++) {
            String name = response.getResponseCollection().get(i).getFeatureName();
            // Unnamed entries are skipped; names match in any case, so "istoggle" counts as
            // IsToggle.
            if (TextUtils.isEmpty(name)) continue;
            if (name.equalsIgnoreCase("IsToggle")) {
                // These two switches are stored as text built from getIsActive(), such as "true";
                // the other two are stored as booleans.
                Prefs.putString(context, Prefs.TOGGLE_ENABLED, response.getResponseCollection().get(i).getIsActive() + "");
            } else if (name.equalsIgnoreCase("AddEnable")) {
                Prefs.putString(context, Prefs.ADD_ENABLED, response.getResponseCollection().get(i).getIsActive() + "");
            } else if (name.equalsIgnoreCase("SpinAndWinEnable")) {
                Prefs.putBoolean(context, Prefs.SPIN_AND_WIN_ENABLED, response.getResponseCollection().get(i).getIsActive());
            } else if (name.equalsIgnoreCase("BankEnable")) {
                Prefs.putBoolean(context, Prefs.BANK_ENABLED, response.getResponseCollection().get(i).getIsActive());
            }
        }
        // Written after the loop, also when the list is empty.
        Prefs.putString(context, "feature_key", response.getFeatureKey());
    }
}
