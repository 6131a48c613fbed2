package utils;

import android.content.Context;

import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

/**
 * On a successful request it sends the audience play data; every other outcome is ignored.
 */
final class ContextBoundRequestCallback
        extends ApiCallback<ApiResponse>
{
    final Context context;

    ContextBoundRequestCallback(Context paramContext)
    {
        this.context = paramContext;
    }

    protected void onError(ApiError paramApiError)
    {
    }

    protected void onFailure(String paramString)
    {
    }

    protected void onSuccess(Object paramObject, String paramString)
    {
        AppUtils.sendAudiancePlayData(this.context);
    }

    protected void onComplete()
    {
    }
}
