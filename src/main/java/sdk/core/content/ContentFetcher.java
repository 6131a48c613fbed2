/*
 * Wraps one UrlFetcher in a public final field that is fixed at construction.
 */
package sdk.core.content;

import ad.fetch.UrlFetcher;

/**
 * Holds the fetcher through which ad content is read.
 */
public class ContentFetcher {

    public final UrlFetcher fetcher;

    public ContentFetcher(UrlFetcher fetcher) {
        this.fetcher = fetcher;
    }
}
