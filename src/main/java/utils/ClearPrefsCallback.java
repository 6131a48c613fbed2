/*
 * API callback for a step-data request; on a handled response it blanks the three stored
 * pending-step values (data, date and count) by writing empty strings. The message, error and
 * unauthorized callbacks leave those values as they are.
 */
package utils;

import android.content.Context;

import mainActivity.dailystep.StepResponse;
import utils.api.ApiCallback;
import utils.api.ApiError;

final class ClearPrefsCallback extends ApiCallback<StepResponse> {
        /**
         * Used only for the Prefs writes in handleMessage.
         */
        final Context context;

        ClearPrefsCallback(Context activity) {
            this.context = activity;
        }
        @Override
        protected void onMessage(String message) {

        }
        @Override
        protected void handleMessage(Object response, String requestId) {
            Prefs.putString(context, Prefs.KEY_PENDING_STEP_DATA, "");
            Prefs.putString(context, Prefs.KEY_PENDING_STEP_DATE, "");
            Prefs.putString(context, Prefs.KEY_PENDING_STEP_COUNT, "");
        }
        @Override
        protected void onError(ApiError error) {

        }
        @Override
        protected void onUnauthorized() {

        }
    }
