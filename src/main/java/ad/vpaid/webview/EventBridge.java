/*
 * Subscribes the VPAID ad to a fixed list of event names and turns the ones it reports back into
 * listener calls. buildSubscribeScript produces a subscribeToEvents call whose handlers call
 * event() on the bridge object the constructor registers in the page. event() maps the name to a
 * case number, then to onReady, trackEvent or complete on the listener. Subscribed names with no
 * mapping, such as AdLoaded or AdVolumeChanged, still reach event() and are dropped there.
 */
package ad.vpaid.webview;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import vast.model.Linear;
import java.util.Arrays;
import java.util.List;

/**
 * Translates VPAID events into Java callbacks within Android.
 * <p>
 * Only a subset of events is forwarded, to indicate start, progress or completion.
 */
@SuppressWarnings("WeakerAccess")
class EventBridge {

    /**
     * Name bound in the global scope of the VPAID advertisement.
     */
    static final String bridgeName = EventBridge.class.getSimpleName().toLowerCase();

    /**
     * Target web object representing the lifecycle of the advertisement and the event emitter.
     */
    WebView webView;

    /**
     * Advertisement configuration.
     */
    private final Linear linear;

    /**
     * Subscriber of the advertisement.
     */
    DelegatingListener listener;

    /**
     * Instantiates a new {@code EventBridge}, intended for one advertisement.
     *
     * @param webView  Target web object.
     * @param linear   Advertisement configuration.
     * @param listener Subscriber
     */
    @SuppressLint("AddJavascriptInterface")
    EventBridge(WebView webView, Linear linear, DelegatingListener listener) {
        this.webView = webView;
        this.linear = linear;
        this.listener = listener;

        /*
         * Remove the pre-existing interface.
         * Add a new one to the target object.
         */
        webView.removeJavascriptInterface(bridgeName);
        // Registering this object makes it reachable in page scripts as eventbridge, the
        // lower-cased simple class name, which is the name the generated handlers call.
        webView.addJavascriptInterface(this, bridgeName);
    }

    static String buildSubscribeScript() {
        final StringBuilder script = new StringBuilder("subscribeToEvents({");
        final List<String> eventTypes = Arrays.asList(
                "AdVideoStart",
                "AdVideoFirstQuartile",
                "AdVideoMidpoint",
                "AdVideoThirdQuartile",
                "AdVideoComplete",
                "AdLoaded",
                "AdStarted",
                "AdSkipped",
                "AdStopped",
                "AdVolumeChanged"
        );

        // Each listed name yields one handler, e.g. AdStopped: function(){
        // eventbridge.event("AdStopped");},. A name only has an effect if it matches a case label
        // in event() exactly.
        for (String eventType : eventTypes) {
            script.append("\n");
            script.append(eventType).append(": function(){");
            script.append("\n" + bridgeName + ".event(\"" + eventType + "\");");
            script.append("},\n");
        }

        script.append("});");
        return script.toString();
    }

    /**
     * Runs on the WebView's JavaScript bridge thread, so the listener methods below run on that
     * thread too.
     */
    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void event(String type) {
        // -1 marks an unmapped name, which matches no case in the second switch and causes no
        // call. type must not be null, since a switch on a null String throws
        // NullPointerException.
        int event = -1;
        switch (type) {
            case "AdVideoStart":
                event = 0;
                break;

            case "AdVideoFirstQuartile":
                event = 1;
                break;

            case "AdVideoMidpoint":
                event = 2;
                break;

            case "AdVideoThirdQuartile":
                event = 3;
                break;

            case "AdVideoComplete":
                event = 4;
                break;

            case "AdStopped":
                event = 5;
                break;
        }

        // The quartile cases report the VAST names firstQuartile, midpoint and thirdQuartile,
        // while AdVideoComplete and AdStopped both end in complete(linear).
        switch (event) {
            case 0:
                listener.onReady();
                // a start only signals readiness; "firstQuartile" is tracked on its own event
                break;

            case 1:
                listener.trackEvent(linear, "firstQuartile");
                break;

            case 2:
                listener.trackEvent(linear, "midpoint");
                break;

            case 3:
                listener.trackEvent(linear, "thirdQuartile");
                break;

            case 4:
            case 5:
                listener.complete(linear);
                break;
        }
    }
}
