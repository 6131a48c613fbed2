/*
 * loadSpot resets the loader, reads the spot's network list and hands control to loadNext.
 * loadNext logs a request event, starts the matching network's load and returns. A network's
 * listener reports failure through loadCallback, which runs loadNext again for the next entry. The
 * current attempt (network, eventType, requestStart and the created ad objects) lives in fields
 * that reportEvent and destroyAds read. So a loader serves one spot at a time, and loadSpot must
 * run before anything else.
 */
package utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.appnext.nativeads.NativeAd;
import com.cyratra.android.TaboolaWidget;
import com.cyratra.android.globalNotifications.GlobalNotificationReceiver;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import applicationclass.OneAdApp;

/**
 * Fills a banner container for one ad spot. The remote config "banner_ad" lists the networks to
 * try per spot ({"<spot>": [{"t": network, "ui": unit id}], "do": default list}); each failure
 * moves on to the next network, and when all have failed the container is hidden and the errors
 * are logged.
 */
public class BannerAdLoader {

    /**
     * Event name shared by every banner event this class logs, both the per-attempt events and the
     * final error summary.
     */
    public static final String bannerTrackingTag = "banner_tracking";

    /** Told when the current network could not fill the banner. */
    interface LoadCallback {
        /**
         * Called by a network's listener when its load fails; the loader's own implementation
         * moves on to the next entry.
         */
        void onAdFailed();
    }

    Context context;
    ViewGroup adContainer;
    int spotId;
    /**
     * Read by reportEvent, so it must be set before each report; loadNext sets 1 for a request.
     */
    int eventType;
    /**
     * Lower-cased network code of the entry being tried, such as "d"; sent with every event.
     */
    String network = "";
    /**
     * Failures collected during one loadSpot run; its toString is logged once the list is used up.
     */
    final List<AdErrorEntry> errorLog = new ArrayList<>();
    /**
     * A single instance shared by every listener of this loader.
     */
    final LoadCallback loadCallback = new BannerFailoverCallback(this);
    private final List<JSONObject> networks = new ArrayList<>();
    /**
     * -1 means no entry has been tried yet; loadNext increments before reading, so the first entry
     * tried is index 0.
     */
    private int networkIndex = -1;
    /**
     * Time the current network was asked, read by getDiffernece.
     */
    private long requestStart;
    /**
     * Kept so destroyAds can release them.
     */
    private AdView facebookView;
    private NativeAd appnextAd;
    private GlobalNotificationReceiver taboolaReceiver;

    public void loadSpot(ViewGroup container, int spotId, Context context) {
        this.context = context;
        this.adContainer = container;
        this.spotId = spotId;
        // Clearing first lets one loader be reused for a new spot without continuing the old list
        // or reporting old errors.
        networks.clear();
        errorLog.clear();
        networkIndex = -1;
        try {
            // Throws, and is caught below, when the application is not a OneAdApp, when
            // "banner_ad" is missing, or when its text is not JSON.
            JSONObject config = new JSONObject(((OneAdApp) context.getApplicationContext()).getConfig().getString("banner_ad"));
            // Keys are the spot number as text: spot 3 uses "3" when present, otherwise the "do"
            // list.
            JSONArray list = config.has("" + spotId) ? config.getJSONArray("" + spotId) : config.getJSONArray("do");
            // Entries are added one by one, so if a later entry is not an object, the entries
            // before it are kept and still tried.
            for (int i = 0; i < list.length(); i++) networks.add(list.getJSONObject(i));
        } catch (Exception e) {
            // loadNext still runs after a failure; with an empty list it hides the container at
            // once and sends no summary.
            AppUtils.logDebug("BANNER_TRACKING_A1", "no banner config for spot " + spotId);
        }
        loadNext();
    }

    public void loadBanner(ViewGroup container, int spotId, Context context) {
        loadSpot(container, spotId, context);
    }

    public void start(ViewGroup container, int spotId, Context context) {
        loadSpot(container, spotId, context);
    }

    /** Asks the next network in the list, or gives up when none is left. */
    void loadNext() {
        // Incrementing first lets both a listener's failure and an unknown code move past the
        // entry just tried.
        networkIndex++;
        if (networkIndex >= networks.size()) {
            // Hides the slot when every network failed or none was listed.
            if (adContainer != null) adContainer.setVisibility(View.GONE);
            // No summary is sent when nothing was recorded, as with an empty list.
            if (!errorLog.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putInt("spot", spotId);
                bundle.putString("errors", errorLog.toString());
                AppUtils.logFirebaseEvent(context, bundle, bannerTrackingTag);
            }
            return;
        }
        JSONObject entry = networks.get(networkIndex);
        // Codes match in any case, so "D" becomes "d". A missing "t" gives "", which falls to the
        // unknown branch.
        network = entry.optString("t").toLowerCase();
        String unitId = entry.optString("ui");
        // The timestamp is taken before the request event, so that event reports 0 seconds.
        requestStart = System.currentTimeMillis();
        eventType = 1;
        reportEvent();
        if (network.equals("d")) {
            // The 50-high banner view is put in the container before loading, replacing any
            // earlier view.
            facebookView = new AdView(context, unitId, AdSize.BANNER_HEIGHT_50);
            facebookView.setAdListener(new FacebookBannerListener(this));
            adContainer.removeAllViews();
            adContainer.addView(facebookView);
            facebookView.loadAd();
        } else if (network.equals("v")) {
            // No view is added here; VungleNativeAdLoader receives this loader and the unit id to
            // handle the result.
            Vungle.loadAd(unitId, new VungleNativeAdLoader(this, unitId, new AdConfig()));
        } else if (network.equals("t")) {
            TaboolaWidget widget = new TaboolaWidget(context).setPlacement(unitId);
            // The receiver is registered before fetchContent so the widget's notifications reach
            // the listener.
            taboolaReceiver = new GlobalNotificationReceiver();
            taboolaReceiver.registerNotificationsListener(new TaboolaWidgetListener(this));
            taboolaReceiver.registerReceiver(context);
            adContainer.removeAllViews();
            adContainer.addView(widget);
            widget.fetchContent();
        } else if (network.equals("f")) {
            // Loaded without adding a view here; the listener receives this loader.
            appnextAd = new NativeAd(context, unitId);
            appnextAd.setAdListener(new AppnextNativeListener(this));
            appnextAd.loadAd();
        } else {
            // An unknown code is recorded with code 0 and the next entry is tried at once. For
            // example, [{"t":"x"},{"t":"d"}] logs "x" as unknown, then asks "d".
            errorLog.add(new AdErrorEntry(network, "unknown network", 0));
            loadNext();
        }
    }

    /** Logs the current event type (1 request, 3 click, 4 shown, 5 loaded) for the spot and network. */
    void reportEvent() {
        Bundle bundle = new Bundle();
        bundle.putInt("spot", spotId);
        bundle.putString("network", network);
        bundle.putInt("event_type", eventType);
        bundle.putLong("seconds", getDiffernece());
        AppUtils.logFirebaseEvent(context, bundle, bannerTrackingTag);
    }

    /** Seconds since the current network was asked. */
    long getDiffernece() {
        // Truncates: 2500 ms gives 2, and anything under a second gives 0.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - requestStart);
    }

    public void destroyAds() {
        if (facebookView != null) facebookView.destroy();
        if (appnextAd != null) appnextAd.destroy();
        if (taboolaReceiver != null) {
            try {
                // A failure here, such as the receiver not being registered with this context, is
                // only logged.
                context.unregisterReceiver(taboolaReceiver);
            } catch (Exception e) {
                AppUtils.logDebug("BANNER_TRACKING_A1", e.getMessage());
            }
        }
        // Clearing the fields means a second call finds nothing to release.
        facebookView = null;
        appnextAd = null;
        taboolaReceiver = null;
    }

    public void destroy() {
        destroyAds();
    }

    public static String md5Hex(String text) {
        try {
            // String.valueOf turns null into "null", which is hashed like any other text.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"));
            // Signum 1 keeps the number positive and %032x pads leading zeros, so a result always
            // has 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // Any failure gives an empty string instead of an exception.
            return "";
        }
    }
}
