/*
 * Wraps another UrlFetcher so that the stored raw response in vast_response.json is returned
 * instead of making a request whenever that file exists. If reading the file throws an
 * IOException, the whole cache directory is cleared and the request goes to the delegate.
 */
package com.melvoria.vast.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import com.melvoria.info.MissingParamException;
import com.melvoria.info.targeting.TargetingData;
import ad.fetch.UrlFetcher;
import app.util.IoUtils;
import app.net.util.HttpResponseException;
import app.net.util.NetworkTimeoutException;

final class CachedResponseSource implements UrlFetcher {
    private UrlFetcher delegate;

    CachedResponseSource(UrlFetcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String fetch(Context ctx, String containerId, final TargetingData args)
            throws MissingParamException, HttpResponseException, NetworkTimeoutException, IOException {
        new StringBuilder().append(CachedResponseSource.class.getSimpleName()).append("#getContentFromSource()");
        CacheDirectory cacheDirectory = new CacheDirectory(ctx);
        try {
            File vastCacheFile = cacheDirectory.getFile("vast_response.json");
            if (vastCacheFile.exists()) {
                return IoUtils.readFile(vastCacheFile);
            }
        } catch (IOException e) {
            // Wipes the unreadable response together with every other cached file, after which
            // execution continues to the delegate below.
            cacheDirectory.clear();
        }

        new StringBuilder("there is no cached vast response, request it from ")
                .append(delegate.getClass().getSimpleName());
        // The delegate's response is returned as-is, and this method does not write it to
        // vast_response.json.
        String result = delegate.fetch(ctx, containerId, args);
        return result;
    }
}
