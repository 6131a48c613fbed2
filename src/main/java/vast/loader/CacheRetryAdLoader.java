package vast.loader;

import app.util.IoUtils;
import app.vast.events.VastException;
import vast.model.VastAd;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

/**
 * Decorates another {@link AdLoader}: when loading fails with a {@link VastException},
 * stores the response text to the given file and throws the exception again.
 */
public final class CacheRetryAdLoader implements AdLoader {

    /**
     * The target file receives the text of any response that failed to parse.
     */
    private File cacheFile;
    private AdLoader delegate;

    public CacheRetryAdLoader(File cacheFile, AdLoader delegate) {
        this.cacheFile = cacheFile;
        this.delegate = delegate;
    }

	@Override
	public VastAd loadAd(String responseText) {
		// Only VastException triggers caching; any other runtime exception goes straight to the
		// caller.
		try {
			return delegate.loadAd(responseText);
		} catch (VastException vastE) {
			return cacheForRetry(responseText, vastE);
		}
	}

    private VastAd cacheForRetry(String responseText, VastException vastE) {
		new StringBuilder(" Cache response to retry next time ").append(responseText)
				.append(", as caught VastRetryLaterExc during parsing the response");
		// A write failure is swallowed so that the original VastException, not the IO error,
		// reaches the caller.
		try {
			// Writes the whole response as one line; lines inside the text stay as they are.
			IoUtils.writeLines(cacheFile, Collections.singletonList(responseText));
		} catch (IOException alreadyLoggedExc) {
		}
		throw vastE;
	}
}
