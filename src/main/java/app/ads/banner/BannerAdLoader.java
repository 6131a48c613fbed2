/*
 * Requests one banner ad for an ad unit and shows it either in a separate activity or in a given
 * container. load starts an AdRequestTask with this object as callback and may schedule a
 * BannerRefreshTask. onSuccess passes the response text to handleResponse, which parses the first
 * element of a JSON array, and showAd then picks the display route from displayMode. Failures end
 * in listener.onAdFailed when a listener is set. appContext and adListener are static, so each new
 * loader overwrites them for every instance.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.mivivia.FetchTask;
import app.mivivia.IdCallback;
import app.mivivia.IdListener;
import app.mivivia.Logger;
import app.ads.util.AdUtils;
import app.ads.request.AdRequestTask;
import app.ads.request.ReachTracker;
import app.ads.model.BannerAdConfig;
import app.ads.listener.AdListener;
import ads.banner.parse.BannerResponseParser;
import ads.banner.task.BannerRefreshTask;

import com.mivivia.ssp.ads.banner.view.BannerAdActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class  BannerAdLoader implements IdListener, IdCallback {
    public  int width, height;
    /**
     * Static, so it holds the listener of the most recently constructed loader; per-instance
     * callbacks go through listener.
     */
    public static AdListener adListener;
    public  AdListener listener;
    public  String adUnitId;
     public static Context appContext;
    /**
     * Bound to the main looper, so refresh tasks posted here run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public int displayMode;
    public ViewGroup container;
    public  long refreshInterval;

    public BannerAdLoader(Context context, String adUnitId, int width,int height, AdListener adListener, ViewGroup container, int displayMode, long refreshInterval) {
        this.appContext = context;
        this.adUnitId = adUnitId;
        this.width  = width;
        this.height = height;
        this.adListener = adListener;
        this.listener = adListener;
        this.displayMode = displayMode;
        this.container = container;
        this.refreshInterval = refreshInterval;
    }

    // Returns the activity hosting the given loader's container.
    public static Activity activityOf(BannerAdLoader loader) {
        return loader.getActivity();
    }

    private void scheduleRefresh() {
        handler.postDelayed(new BannerRefreshTask(this), refreshInterval);
    }

   /**
    * Unwraps the container's context chain until an Activity is found, and returns null when the
    * chain ends at a context that is not a wrapper. Needs a non-null container.
    */
   private Activity getActivity() {
       Context context = container.getContext();
       while (context instanceof ContextWrapper) {
           if (context instanceof Activity) {
               return(Activity)context;
           }

           context = ((ContextWrapper)context).getBaseContext();
       }

       return(null);
   }


    public void load() {
        ReachTracker reachTracker = new ReachTracker(appContext);
        AdRequestTask adRequestTask = new AdRequestTask(reachTracker,this,adUnitId,1,width,height);
        adRequestTask.execute();
        // Refresh applies only to inline 320x50 banners with at least 20 seconds between loads: a
        // refreshInterval of 30000 posts a task due in 30 s, while 15000 or a 300x250 size posts
        // nothing.
        if(displayMode == 0 && refreshInterval >= 20000 && width == 320 && height == 50) {
            Logger.info("AdSdk","its a refreshing banner");
            scheduleRefresh();
        }
    }

    /**
     * An empty adTag counts as no media. Mode 1 starts BannerAdActivity with the ad under the key
     * AD, and NEW_TASK is needed because appContext may not be an Activity. Any other mode clears
     * the container and renders into it.
     */
    private void showAd(BannerAdConfig ad) {
        if (!TextUtils.isEmpty(ad.adTag)) {
            if(displayMode == 1) {
                Intent intent = new Intent(appContext, BannerAdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("AD", ad);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                appContext.startActivity(intent);
            } else {
                if(container != null) {
                    container.removeAllViews();
                }
                BannerAdActivity ad2 = new BannerAdActivity();
                ad2.loadBanner(ad, container, listener);
            }
        } else {
            if (listener != null) {
                listener.onAdFailed("Media Not Found");
            }
        }

    }

    private void handleResponse(String response) {
        BannerAdConfig ad = null;
        BannerResponseParser parser = new BannerResponseParser();
        if(AdUtils.isEmpty(response)) {
            Logger.error("AdSdk", "No Response: " + response);
        } else {
            Logger.debug("AdSdk", String.format("Start parsing response: %s", response));
            try {
                // Only the first array element is used. For an empty array or a non-object
                // element, the inner catch leaves json null and the parser still runs. Any other
                // parse error leaves ad null, which reports No Response Found.
                JSONArray results = new JSONArray(response);
                JSONObject json = null;
                try {
                    json = results.getJSONObject(0);
                } catch (JSONException ex) {

                }
                ad = parser.parse(json);
            } catch (Exception ex) {
                Logger.error("AdSdk", "Error parsing the ad response: " + ex.getMessage());
            }
        }
        if (ad != null) {
            showAd(ad);
        } else {
            if(listener != null) {
                listener.onAdFailed("No Response Found");
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        handleResponse(response);
    }

    @Override
    public void onIdFetched(String advertisingID) {
        FetchTask task = new FetchTask(this);
        task.execute(advertisingID);
    }

    @Override
    public void onFailure(String message) {
        if(listener != null) {
            listener.onAdFailed(message);
        }
    }
}
