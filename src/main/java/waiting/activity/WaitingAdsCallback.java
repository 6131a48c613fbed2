package waiting.activity;

import app.news.NewsFeed;
import app.news.NewsResponse;

import com.google.gson.GsonBuilder;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Caches the ad feed in prefs and passes the response on; errors, failures and expired tokens pass
 * a null response on, so the screen does not stay waiting.
 */
class WaitingAdsCallback extends ApiCallback<NewsResponse> {
    final Waiting activity;

    WaitingAdsCallback(Waiting activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String responseType) {
        AppUtils.logDebug("GetAllAdsWith_V2", "GetAllAdsWith_V2");
        NewsResponse arrayListResponse = (NewsResponse) response;
        if (arrayListResponse != null) {
            NewsFeed arrayList = arrayListResponse.getResponse();
            // The builder is set to write nulls before create() builds the serializer that turns the feed
            // into the stored string.
            GsonBuilder gsonHelper = new GsonBuilder();
            gsonHelper.serializeNulls();
            String tempData = gsonHelper.create().toJson(arrayList);
            Prefs.putString(activity, Prefs.adsResponseKey, tempData);
        }
        // Called even when the response is null, so a null is passed on to handleAdsResponse.
        activity.handleAdsResponse(arrayListResponse);
    }

    @Override
    protected void onTokenExpired() {
        activity.handleAdsResponse(null);
    }

    @Override
    protected void onFailure(String error) {
        activity.handleAdsResponse(null);
    }

    @Override
    protected void onError(ApiError apiError) {
        activity.handleAdsResponse(null);
    }
}
