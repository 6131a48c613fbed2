/*
 * Handles the reply to the all-ads request for OverlayService. On success it turns the returned
 * news feed into JSON, stores it in preferences and hands the response to the service. Every
 * outcome clears the service's syncInProgress flag so that another sync can start.
 */
package service;

import com.google.gson.GsonBuilder;
import app.news.NewsFeed;
import app.news.NewsResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class AllAdsCallback extends ApiCallback<NewsResponse> {
    final OverlayService overlayService;

    AllAdsCallback(OverlayService overlayService) {
        this.overlayService = overlayService;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        AppUtils.logDebug("GetAllAdsWith_V2", "GetAllAdsWith_V2");
        NewsResponse response = (NewsResponse) result;
        if (response != null) {
            NewsFeed newsFeed = response.getResponse();
            // serializeNulls keeps null fields as explicit JSON nulls in the stored string instead
            // of dropping them.
            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            String newsFeedJson = builder.create().toJson(newsFeed);
            Prefs.saveString(overlayService.getApplicationContext(), Prefs.ALL_ADS_JSON, newsFeedJson);
        }
        // This runs even when the response is null, so saveAdResponses receives whatever came
        // back; syncInProgress is cleared only after it returns.
        overlayService.saveAdResponses(response);
        overlayService.syncInProgress = false;
    }

    @Override
    protected void onError(ApiError error) {
        overlayService.syncInProgress = false;
    }

    @Override
    protected void onFailure(String message) {
        overlayService.syncInProgress = false;
    }

    @Override
    protected void onSessionExpired() {
        overlayService.syncInProgress = false;
    }
}
