/*
 * Builds the ad request URL, performs it synchronously through HttpUtils.fetchString and turns the
 * reply text into an AdResponse. All callers share one instance, which keeps no state between
 * calls.
 */
package sdk.core.request;

import android.content.Context;
import android.net.Uri;

import com.melvoria.info.targeting.TargetingData;

import java.util.Map;

import ad.response.AdResponse;
import app.net.util.HttpUtils;
import utils.api.ApiClient;

/**
 * Asks the ad server for one ad of a container: GET AD_URL?containerId=..&(targeting pairs), which
 * answers {"adm": "<markup>"} or {"error": "<why>"}. Blocking: call it off the main thread.
 */
public class AdRequester {

    public static final String AD_URL = ApiClient.backend("https://ads.adnetwork.example/container/ad");
    /**
     * Ten seconds, handed to fetchString as the connect timeout.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 10000;

    private static final AdRequester INSTANCE = new AdRequester();

    public static AdRequester getInstance() {
        return INSTANCE;
    }

    /**
     * Any failure while fetching or parsing reaches the caller as an exception.
     */
    public AdResponse requestAd(Context context, String containerId, TargetingData targeting) throws Exception {
        // appendQueryParameter encodes each key and value, so text with spaces or "&" stays
        // intact; containerId "c1" with the pair age=30 gives ?containerId=c1&age=30.
        Uri.Builder url = Uri.parse(AD_URL).buildUpon().appendQueryParameter("containerId", containerId);
        for (Map.Entry<String, String> pair : targeting.getUrlParamPairs().entrySet()) {
            url.appendQueryParameter(pair.getKey(), pair.getValue());
        }
        return AdResponse.fromJson(HttpUtils.fetchString(context, url.build().toString(), CONNECT_TIMEOUT_MILLIS));
    }
}
