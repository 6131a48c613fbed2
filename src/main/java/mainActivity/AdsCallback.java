/*
 * API callback for the ads request. On success it stores the inner feed in preferences as JSON,
 * keeping null fields, and then gives the response to the activity. Unauthorized, message and
 * error results are ignored.
 */
package mainActivity;

import app.news.NewsFeed;
import app.news.NewsResponse;

import com.google.gson.GsonBuilder;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class AdsCallback extends ApiCallback<NewsResponse> {
    final MainActivity activity;
    AdsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onUnauthorized() {

    }

    @Override
    protected void onMessage(String message) {

    }

    @Override
    protected void handleMessage(Object data, String message) {
        AppUtils.logDebug("GetAllAdsWith_V2", "GetAllAdsWith_V2");
        NewsResponse newsResponse = (NewsResponse) data;
        // A null response skips the cache write, so the last stored ads JSON stays in place.
        if(newsResponse!=null){
            NewsFeed newsFeed = newsResponse.getResponse();
            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            Prefs.putString(activity.getApplicationContext(), Prefs.ADS_RESPONSE, builder.create().toJson(newsFeed));
        }
        // Runs even when the response is null, so loadData must handle null.
        activity.loadData(newsResponse);
    }

    @Override
    protected void onError(ApiError error) {

    }
}
