/*
 * Background service that makes sure a playable ad is cached and reports the outcome to the
 * ResultReceiver passed in the intent. With a data connection, it first tries the existing cache,
 * including the retrieval chain's re-download fallback. If no cached ad results, it fetches a
 * response, parses it and runs the store chain. A terminal ad clears the cache and reports code 1,
 * and any exception also reports code 1 with its message.
 */
package com.melvoria.vast.cache;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.melvoria.info.targeting.TargetingDataCollection;
import sdk.core.content.ContentFetcher;
import ad.fetch.Fetchers;
import app.net.util.NetworkUtils;
import app.vast.events.VastException;
import vast.loader.CacheRetryAdLoader;
import vast.loader.JsonAdLoader;
import sdk.core.vast.loader.parser.VastResponseParser;
import vast.model.VastAd;

public class VastCacheService extends IntentService {

    public VastCacheService() {
        super("VastCacheService");
    }

    /**
     * For a terminal ad, this wipes the whole cache directory so later loads start from nothing,
     * then reports failure.
     */
    private static CacheResult validateAd(final VastAd ad, VastCacheFacade cache) {
        if (ad instanceof EmptyCachedVastAd || ad.equals(VastAd.EMPTY_AD)) {
            new StringBuilder("The ad ").append(ad).append(" will not be shown, clear cache...");
            cache.clear();
            return new CacheResult(1, "Received invalid ad");
        }
        return CacheResult.success();
    }

    private CacheResult fetchAd(String containerId) {
        CacheResult result;
        try {
            // hasCachedAd may itself download media through the retrieval fallback. A
            // VastException it passes on is caught below and reported as a failure.
            if (hasCachedAd(containerId)) {
                result = CacheResult.success();
            } else {
                // The network fetcher is wrapped so that a stored vast_response.json is preferred
                // over a new request.
                ContentFetcher contentFetcher = new ContentFetcher(new CachedResponseSource(Fetchers.factory.create()));
                TargetingDataCollection params = new TargetingDataCollection();
                String fetchedContent = contentFetcher.fetcher.fetch(this, containerId, params);
                VastAd vastAd = new CacheRetryAdLoader(new CacheDirectory(this).getFile("vast_response.json"),
                        new JsonAdLoader(new VastResponseParser())).loadAd(fetchedContent);
                new StringBuilder("Parsed vast entity: ").append(vastAd);
                VastCacheFacade vastCacheFacade = new VastCacheFacade(this, containerId);
                new StringBuilder("VastCacheFacade#putMetadata: ").append(vastAd);
                VastAd parsedAd = new CacheStoreChain(vastCacheFacade.cacheDir).process(vastAd);
                result = validateAd(parsedAd, vastCacheFacade);
            }
        } catch (Exception e) {
            // Every failure ends here, including VastExceptions from hasCachedAd or
            // MediaCachePhase, and is reported as code 1 with the exception's message, which may
            // be null.
            result = new CacheResult(e);
        }
        return result;
    }

    /**
     * The boolean result of validateAd is discarded; it is called only so that a terminal ad
     * clears the cache.
     */
    private boolean hasCachedAd(String containerId) {
        VastCacheFacade vastCacheFacade = new VastCacheFacade(this, containerId);
        VastAd ad;
        try {
            ad = vastCacheFacade.loadCachedAd();
        } catch (Exception e) {
            // a VastException from the cache chain is passed on, any other failure means "no cached ad"
            if (e instanceof VastException) {
                throw sneakyThrow(e);
            }
            ad = VastAd.EMPTY_AD;
        }
        // An EmptyCachedVastAd or EMPTY_AD counts as not cached, since validateAd clears the files.
        validateAd(ad, vastCacheFacade);
        return !(ad instanceof EmptyCachedVastAd) && !ad.equals(VastAd.EMPTY_AD);
    }

    /**
     * IntentService runs this on its worker thread, one intent at a time, which satisfies
     * MediaCachePhase's off-main-thread check.
     */
    @Override protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final ResultReceiver receiver = intent.getParcelableExtra("receiver");
            String containerId = intent.getStringExtra("containerId");
            CacheResult result;
            // Without a data connection no cache work is done at all, even when a cached ad
            // exists.
            if (NetworkUtils.hasDataConnection(this)) {
                result = fetchAd(containerId);
            } else {
                result = new CacheResult(1, "Slow internet connection");
            }
            int code = result.code;
            Bundle bundle = new Bundle();
            bundle.putInt("code", result.code);
            // String.valueOf turns a null message into the text "null".
            bundle.putString("error", String.valueOf(result.message));
            // The receiver gets the code twice: once as the result code and once as "code" in the
            // bundle.
            receiver.send(code, bundle);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
