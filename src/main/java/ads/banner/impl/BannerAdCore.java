/*
 * Holds one banner's collaborators. The video loader and the web view are fixed at construction;
 * the listener and the content can be set later. WebAdRenderer copies the content and the web view
 * when it is created and posts the loading work to the web view's message queue.
 */
package ads.banner.impl;

import android.webkit.WebView;

/**
 * Core of a banner: the ad content it shows, the web view that renders it, the loader of its
 * video part and the listener told of errors, closing and finishing.
 */
class BannerAdCore {

    /** Ad content: markup (XHTML) or an http(s) URL to load. */
    interface Content {
        String getXhtml();
    }

    /** The loader of the banner's video ad; released when the video fails. */
    interface Loader {
        void release();
    }

    interface Listener {
        void onError(Object ad, String message, boolean fatal);

        void onClosed();

        void onFinished(Object ad, boolean completed);
    }

    final Loader loader;
    final WebView webView;
    /**
     * Neither final nor synchronized; set after construction.
     */
    Listener listener;
    Content content;

    BannerAdCore(Loader loader, WebView webView) {
        this.loader = loader;
        this.webView = webView;
    }

    /** Renders the current content into the web view, on the web view's thread. */
    class WebAdRenderer {
        /**
         * Copied when the renderer is created, so setting new content afterwards does not change
         * what this renderer loads.
         */
        final Content content = BannerAdCore.this.content;
        final WebView webView = BannerAdCore.this.webView;

        void render() {
            // post queues the work on the web view's UI thread, so render can be called from any
            // thread and returns before loading starts.
            webView.post(new WebContentLoader(this));
        }
    }
}
