/*
 * API callback that ignores errors, failures and completion. On success it sends audience play
 * data using the context it was built with, and it never reads the response or message.
 */
package utils;

import android.content.Context;

import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

final class ContextBoundRequestCallback
        extends ApiCallback<ApiResponse>
{
    final Context context;

    ContextBoundRequestCallback(Context context)
    {
        this.context = context;
    }

    protected void onError(ApiError apiError)
    {
    }

    protected void onFailure(String message)
    {
    }

    protected void onSuccess(Object response, String message)
    {
        AppUtils.sendAudiancePlayData(this.context);
    }

    protected void onComplete()
    {
    }
}
