/*
 * Contract for turning a container id and its targeting data into the raw ad answer text;
 * Fetchers.factory supplies the default implementation.
 */
package ad.fetch;

import android.content.Context;

import com.melvoria.info.MissingParamException;
import com.melvoria.info.targeting.TargetingData;

import java.io.IOException;

import app.net.util.HttpResponseException;
import app.net.util.NetworkTimeoutException;

/**
 * Fetches the ad response text of a container. Blocking: call it off the main thread.
 */
public interface UrlFetcher {

    /**
     * Returns the response body as received; parsing it is left to the caller.
     */
    String fetch(Context ctx, String containerId, TargetingData args)
            throws MissingParamException, HttpResponseException, NetworkTimeoutException, IOException;
}
