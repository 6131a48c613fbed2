/*
 * Builds the blocking fetcher that asks the VAST endpoint for a container's ad answer. Callers get
 * a fetcher through the replaceable static factory. The default fetcher checks the container id,
 * appends the id and every targeting pair as query parameters to VAST_URL, and passes that URL and
 * the timeout to HttpUtils.fetchString. It returns the body unchanged.
 */
package ad.fetch;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.melvoria.info.MissingParamException;
import com.melvoria.info.targeting.TargetingData;

import java.io.IOException;
import java.util.Map;

import app.net.util.HttpResponseException;
import app.net.util.HttpUtils;
import app.net.util.NetworkTimeoutException;
import utils.api.ApiClient;

/**
 * Makes the fetchers of VAST ad responses. The factory can be replaced (e.g. to point at another
 * server).
 */
public final class Fetchers {

    public static final String VAST_URL = ApiClient.backend("https://ads.adnetwork.example/container/vast");
    /**
     * Passed to HttpUtils.fetchString on every request made by the default fetcher.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 10000;

    public interface Factory {
        UrlFetcher create();
    }

    /** Answers {"adm": "<VAST XML>", "p_c": {"skipmin": n}} for GET VAST_URL?containerId=..&(targeting pairs). */
    public static Factory factory = new Factory() {
        @Override
        public UrlFetcher create() {
            return new UrlFetcher() {
                @Override
                public String fetch(Context ctx, String containerId, TargetingData args)
                        throws MissingParamException, HttpResponseException, NetworkTimeoutException, IOException {
                    // TextUtils.isEmpty is true for both null and "", so either one fails here
                    // before a URL is built or a request is sent.
                    if (TextUtils.isEmpty(containerId)) {
                        throw new MissingParamException("containerId");
                    }
                    // appendQueryParameter encodes the value, so an id such as "a b&c" arrives as
                    // one parameter instead of splitting the query.
                    Uri.Builder url = Uri.parse(VAST_URL).buildUpon().appendQueryParameter("containerId", containerId);
                    // args must be non-null. Pairs follow the map's iteration order, and a pair
                    // whose key is also "containerId" is added as a second value, not as a
                    // replacement.
                    for (Map.Entry<String, String> pair : args.getUrlParamPairs().entrySet()) {
                        url.appendQueryParameter(pair.getKey(), pair.getValue());
                    }
                    // Nothing is caught here, so a request failure reaches the caller through the
                    // declared exceptions.
                    return HttpUtils.fetchString(ctx, url.build().toString(), CONNECT_TIMEOUT_MILLIS);
                }
            };
        }
    };

    private Fetchers() {
    }
}
