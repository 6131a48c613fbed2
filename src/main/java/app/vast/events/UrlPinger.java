package app.vast.events;

import app.util.StringUtils;
import app.net.util.HttpUtils;

import java.util.Collection;

/**
 * Requests each URL in turn on its own thread; a failing URL never stops the rest.
 */
final class UrlPinger implements Runnable {
    final Collection<String> urls;
    final VastEventClient client;

    UrlPinger(VastEventClient vastEventClient, Collection<String> collection) {
        client = vastEventClient;
        urls = collection;
    }

    @Override
    public final void run() {
        for (String url : urls) {
            // Null or empty URLs are skipped rather than requested.
            if (!StringUtils.isNullOrEmpty(url)) {
                try {
                    // Short 500 ms connect timeout; response bodies are discarded.
                    HttpUtils.fetchString(url, 500);
                } catch (Exception e) {
                    new StringBuilder("Error when call event url: '").append(url).append("'");
                }
            }
        }
    }
}
