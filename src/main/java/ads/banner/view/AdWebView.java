/*
 * A WebView that shows one banner's HTML tag at the configured size, reports the outcome to an
 * AdListener, and hands navigation other than javascript: URLs to an external activity. loadAd
 * stores the listener and loads the markup. The inner client fires notifyAdLoaded on the first
 * finished page and notifyAdFailed on any SSL error. Both visibility callbacks pause or resume the
 * WebView, so it runs only while the view and its window are both visible.
 */
package ads.banner.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.ads.util.SessionState;
import app.ads.util.AdUtils;
import app.ads.model.BannerAdConfig;
import app.mivivia.Logger;

public class AdWebView extends WebView {

    /**
     * Its context supplies the display density for sizing and launches external links.
     */
    public FrameLayout parentLayout;
    /**
     * Set after the first onPageFinished so that later finished pages do not report the ad as
     * loaded again.
     */
    public boolean pageLoaded;
    /**
     * Replaced on every loadAd call; while it is null, events are dropped.
     */
    public AdListener listener;
    /**
     * 2 when the extras say "h", 1 for any other non-empty extras, and left unchanged (0 at first)
     * when extras are empty.
     */
    public int orientation;

    public AdWebView(FrameLayout parent) {
        // Wrapping the parent's context in a MutableContextWrapper lets the base context be
        // swapped later without recreating the view.
        super(new MutableContextWrapper(parent.getContext()));
        parentLayout = parent;
        configureSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configureSettings() {
        // Stores this WebView's user-agent string in the shared SessionState singleton.
        SessionState.getInstance().userAgent = getSettings().getUserAgentString();
        getSettings().setJavaScriptEnabled(true);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setSupportZoom(false);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setUseWideViewPort(false);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        getSettings().setAllowContentAccess(false);
        getSettings().setAllowFileAccess(false);

        //NOT ALLOW JS TO ACCESS LOCAL FILES
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setAllowFileAccessFromFileURLs(false);

        //WEB VIEW SCROLLING FALSE
        setHorizontalScrollBarEnabled(false);
        setHorizontalScrollbarOverlay(false);
        setVerticalScrollBarEnabled(false);
        setVerticalScrollbarOverlay(false);

        // Without this client, neither the loaded callback nor link interception would run.
        setWebViewClient(new AdWebViewClient());
    }

    public void loadAd(final BannerAdConfig adData, AdListener listener) {
        // The listener is stored before the null checks so the failures below reach it.
        this.listener = listener;
        if (adData == null) {
            notifyAdFailed();
            return;
        }

        String adTag = adData.adTag;
        if (AdUtils.isEmpty(adTag)) {
            notifyAdFailed();
            return;
        }

        Logger.info("MiviVia", "loading ad content");
        if (!adData.extras.isEmpty()) {
            // 2 = horizontal, 1 = vertical
            if (adData.extras.containsKey("orientation") && adData.extras.get("orientation").equals("h")) {
                orientation = 2;
            } else {
                orientation = 1;
            }
        }

        // Example: a 320x50 config at density 2.0 becomes 640x100 pixels; the int cast truncates,
        // so 50 at density 1.33 gives 66.
        float density = parentLayout.getContext().getResources().getDisplayMetrics().density;
        int height = (int) (adData.height * density);
        int width = (int) (adData.width * density);
        setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        // Loaded with no base URL, so relative links in the tag do not resolve; unlike loadData,
        // '#' and '%' in the tag are kept as they are.
        loadDataWithBaseURL(null, adTag, "text/html", "UTF-8", null);
    }

    /**
     * Called after an external activity starts successfully; does nothing here.
     */
    public void onExternalLaunch() {
    }

    /**
     * Every intercepted link counts as a click, reported after the launch attempt even when no app
     * could open it.
     */
    public void openLink(String url) {
        openInBrowser(url);
        notifyAdClicked();
    }

    //Open Link in External Browser
    public void openInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is required when starting an activity from a context that may not be an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            parentLayout.getContext().startActivity(intent);
            onExternalLaunch();
        } catch (ActivityNotFoundException e) {
            Logger.warn("MiviVia", "ActivityNotFound");
        }
    }

    //Ad Listener Events

    public void notifyAdFailed() {
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    public void notifyAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void notifyAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public void destroy() {
        // Detaching first removes the view from its parent before the WebView is torn down.
        if (getParent() != null)
            ((ViewGroup) getParent()).removeView(this);
        try {
            super.destroy();
        } catch (IllegalArgumentException e) {
            Logger.log("MiviVia", "Error destroying WebView ", Log.ERROR, e);
        }
        removeAllViews();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Resumes only when both the view's own visibility and its window's visibility are
        // VISIBLE; onWindowVisibilityChanged checks the same pair.
        if (getWindowVisibility() == VISIBLE && visibility == VISIBLE) {
            AdUtils.resumeWebView(this);
        } else {
            AdUtils.pauseWebView(this);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        int visible = getVisibility();
        if (visibility == VISIBLE && visible == VISIBLE) {
            AdUtils.resumeWebView(this);
        } else {
            AdUtils.pauseWebView(this);
        }
    }

    /**
     * Implemented in this package by listeners that show, close or pass clicks to the banner
     * activity.
     */
    public interface AdListener {

        void onAdLoaded();

        void onAdFailed();

        void onAdClicked();
    }

    private class AdWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinished can fire more than once per load, so the flag limits the loaded event
            // to one.
            if (!pageLoaded) {
                Logger.info("MiviVia", "Ad Loaded");
                notifyAdLoaded();
                pageLoaded = true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
            Logger.warn("MiviVia", "error loading url: " + failingUrl + ";error: " + description);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error is reported to the listener as a failed ad.
            notifyAdFailed();
            Logger.warn("MiviVia", "ssl error: " + error.getPrimaryError() + ";url= " + error.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.verbose("MiviVia", "Redirecting to: " + url);
            // javascript: URLs stay in the WebView; any other URL is opened externally and counted
            // as a click, and returning true stops the WebView from navigating itself.
            if (url.startsWith("javascript:")) {
                return false;
            }
            openLink(url);
            return true;
        }

    }

}
