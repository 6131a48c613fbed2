/*
 * Wires one VPAID ad into a WebView. The constructor registers two JavaScript bridges on the view.
 * loadAd adds a close hook, loads the HTML template and queues the setup scripts. pauseAd,
 * resumeAd and destroy then drive the running ad through the same script queue, which runs scripts
 * one at a time in the order they were queued, so any call made after loadAd runs after the setup
 * scripts. Events from the page come back to the shared listener through eventBridge and
 * CloseAdBridge. destroy must come last, and only once, because it nulls the fields the other
 * methods use.
 */
package ad.vpaid.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.support.annotation.NonNull;
import app.util.IoUtils;
import vast.model.Linear;
import com.melvoria.info.device.ScreenSize;

/**
 * A VPAID configuration for {@link VpaidWebView}, a {@link JsBridgeClient} and an
 * {@link EventBridge} encapsulating interactions between Java and JS.
 * <p>
 * It also controls the lifecycles of a Java to JavaScript bridge in Android.
 */
@SuppressWarnings("WeakerAccess")
final class AdWebController {

    /**
     * Target component which represents the source of all events.
     */
    WebView webView;

    /**
     * Subscriber to events invoked by {@link #webView}.
     */
    DelegatingListener listener;

    /**
     * Screen dimensions passed to the ad when it is initialized.
     */
    final ScreenSize params;

    /**
     * Advertisement media.
     */
    final Linear linear;

    /**
     * Context the advertisement is presented in.
     */
    Context context;

    /**
     * A translator between Java calls invoked by JavaScript and Java events on Android.
     */
    JsBridgeClient jsBridge;

    /**
     * A translator between JavaScript events invoked by the VPAID runtime and Java calls invoked
     * by Android.
     */
    EventBridge eventBridge;

    private AdWebController(@NonNull WebView webView,
                            @NonNull Linear linear,
                            @NonNull DelegatingListener listener,
                            @NonNull ScreenSize params,
                            @NonNull Context context) {
        this.webView = webView;
        this.linear = linear;
        this.listener = listener;
        this.params = params;
        this.context = context;
        // The script bridge is created first. Its constructor makes it the view's WebViewClient
        // and registers the "javaBridge" interface, and only then does the event bridge register
        // its own interface on the same view.
        this.jsBridge = new JsBridgeClient(webView);
        this.eventBridge = new EventBridge(this.webView, this.linear, this.listener);
    }

    /**
     * Loads the VPAID page into {@link #webView} and queues the scripts that set up the ad.
     */
    void loadAd() {
        // Exposes closeAd() to page scripts as Trigger.closeAd(), which completes the ad through
        // the listener.
        webView.addJavascriptInterface(new CloseAdBridge(listener, linear), "Trigger");
        // Fills the template: the media URL replaces {VPAID_URL}, and the ad parameters replace
        // {AD_PARAMS} with every double quote turned into a single quote, so {"a":"b"} is written
        // as {'a':'b'}.
        final String html = IoUtils.readHtmlTemplate(context)
                .replace("{VPAID_URL}", linear.mediaFile.media)
                .replace("{AD_PARAMS}", linear.adParameters.replace("\"", "'"));
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        webView.setWebViewClient(new UrlLoadingClient(this));
        // Uses enqueue rather than evaluate, so this script does not report completion when it
        // runs; javaBridge.onComplete('') is only called from the onload handler once the VPAID
        // script has loaded and vpaidAd is set. Because the queue starts the next script only
        // after onComplete, the subscribe, parameter and init scripts below wait for that load.
        jsBridge.enqueue("var vpaidScript = document.createElement(\"script\");vpaidScript.setAttribute(\"src\", '" + linear.mediaFile.media
                + "');vpaidScript.onload = function(){    vpaidAd = getVPAIDAd();" + JsBridgeClient.wrapCallback("''")
                + "}; document.body.appendChild(vpaidScript);", jsBridge.createCallback());
        jsBridge.evaluate(EventBridge.buildSubscribeScript());
        // Here the ad parameters are inserted unchanged, unlike the template copy above.
        jsBridge.evaluate("loadAdParams(" + linear.adParameters + ")");
        // For a 1080 by 1920 screen and a media bitrate of 500 this queues
        // initVpaidAd(1080,1920,500).
        jsBridge.evaluate("initVpaidAd(" + params.width + "," + params.height + "," + linear.mediaFile.bitrate + ")");
    }

    /**
     * Pauses the ad and reports the playback position in milliseconds.
     */
    void pauseAd(@NonNull ValueCallback<Integer> callback) {
        // The body is wrapped in a function, so the value returned by pause() becomes the result
        // passed to onComplete. SecondsToMillisCallback then turns that string of seconds into
        // milliseconds for the caller, e.g. "12.5" becomes 12500.
        jsBridge.evaluateWithCallback("return pause()", new SecondsToMillisCallback(this, callback));
    }

    /**
     * Resumes the ad from the given position in seconds.
     */
    void resumeAd(double seconds) {
        // seconds is concatenated using Java's double formatting, so 12.5 gives resume(12.5) and 0
        // gives resume(0.0).
        jsBridge.evaluate("resume(" + seconds + ")");
    }

    /**
     * Detaches both bridges from {@link #webView} and drops all references.
     */
    void destroy() {
        // Both bridges must still be set; a second call finds them null and throws
        // NullPointerException.
        final EventBridge events = eventBridge;
        events.webView.removeJavascriptInterface(EventBridge.bridgeName);
        events.listener = null;
        events.webView = null;

        final JsBridgeClient bridge = jsBridge;
        // Clearing the queue and the current script leaves nothing for the bridge to start next.
        bridge.pendingScripts.clear();
        bridge.currentScript.set(null);
        // bridge.webView must still hold the view here; it is cleared right after the interface is
        // removed.
        bridge.webView.get().removeJavascriptInterface("javaBridge");
        bridge.webView.set(null);

        eventBridge = null;
        jsBridge = null;
        listener = null;
        webView = null;
    }

    /**
     * Holds its own references to the listener and the linear, separate from the controller's
     * fields that destroy clears.
     */
    final class CloseAdBridge {

        private DelegatingListener listener;
        private final Linear linear;

        CloseAdBridge(@NonNull DelegatingListener listener, @NonNull Linear linear) {
            this.listener = listener;
            this.linear = linear;
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public final void closeAd() {
            listener.complete(linear);
        }
    }

    /**
     * Builder for AdWebController with no checks: any setter left uncalled passes null to the
     * constructor, and webView must be set because the constructor calls methods on it right away.
     */
    static final class AdWebParams {

        WebView webView;

        DelegatingListener listener;

        Linear linear;

        ScreenSize params;

        Context context;

        AdWebParams() {

        }

        AdWebParams webView(@NonNull WebView webView) {
            this.webView = webView;
            return this;
        }

        AdWebParams listener(@NonNull DelegatingListener listener) {
            this.listener = listener;
            return this;
        }

        AdWebParams linear(@NonNull Linear linear) {
            this.linear = linear;
            return this;
        }

        AdWebParams params(@NonNull ScreenSize params) {
            this.params = params;
            return this;
        }

        AdWebParams context(@NonNull Context context) {
            this.context = context;
            return this;
        }

        AdWebController build() {
            return new AdWebController(webView, linear, listener, params, context);
        }
    }

}
