/*
 * Holds the app-wide ad state and drives loading from remote config. initAds turns each
 * "interstitial_ad" entry into an AdEntry and starts loadNextInterstitial, which steps round the
 * slots: a failure goes through onAdLoadFailed to the next slot, a success ends up on the
 * pre-cache stack, and takePreCacheAd hands it out and restarts loading. Natives request every
 * "native_ad_inapp" slot at once; loaded ones are queued by slot index through addNativeToQueue,
 * failures go through retryNativeLoad, and takeNativeAd refills the slot it empties. The static
 * helpers take the app as an argument and change its shared fields.
 */
package applicationclass;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;

import com.appnext.ads.interstitial.Interstitial;
import com.application.onead.R;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.mobfox.android.MobfoxSDK;
import com.vungle.warren.Vungle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import utils.AdEntry;
import utils.AppUtils;
import utils.Prefs;

/**
 * The application: the card game's application (its preferences, image loader and activity
 * tracking, see AppPreferences), remote config, and the app-wide ads. Interstitials are loaded
 * one slot at a time from the "interstitial_ad" config until one is ready; natives are loaded for
 * every slot of "native_ad_inapp" and queued by slot.
 */
public class OneAdApp extends cb.cyranix.utils.AppPreferences {

    /**
     * Type codes from getInterstitialAdType; loadNextInterstitial handles only TYPE_APPNEXT,
     * TYPE_INMOBI, TYPE_ADGEBRA, TYPE_CYBERMEDIA, TYPE_FACEBOOK, TYPE_VUNGLE and TYPE_MOBFOX, and
     * any other code, TYPE_NONE included, counts at once as a failed slot.
     */
    static final int TYPE_APPNEXT = 2;
    static final int TYPE_INMOBI = 4;
    static final int TYPE_ADGEBRA = 5;
    static final int TYPE_NATIVE = 6;
    static final int TYPE_CYBERMEDIA = 18;
    static final int TYPE_FACEBOOK = 19;
    static final int TYPE_CHARTBOOST = 20;
    static final int TYPE_NONE = 21;
    static final int TYPE_VUNGLE = 22;
    static final int TYPE_MOBFOX = 23;
    static final int TYPE_IRONSOURCE = 24;
    static final int TYPE_MELVORIA = 25;
    /**
     * How many times in a row a native slot is retried; addNativeToQueue clears the count on
     * success.
     */
    private static final int MAX_NATIVE_RETRIES = 2;

    FirebaseRemoteConfig remoteConfig;
    /**
     * Interstitial slots in config order; each entry's position equals its index here.
     */
    final List<AdEntry> adSlots = new ArrayList<>();
    /**
     * Last in, first out: takePreCacheAd hands out the most recently loaded interstitial.
     */
    private final Stack<AdEntry> preCachedAds = new Stack<>();
    /**
     * Starts at -1 so the first step of the rotation lands on slot 0.
     */
    int currentAdIndex = -1;
    /**
     * Failures since the last success or take; once it reaches adSlots.size() the rotation stops.
     */
    int failCount = 0;
    /**
     * Goes into the request that CallbackTask builds; empty until something sets it.
     */
    String ipAddress = "";
    final List<Object> nativeAds = new ArrayList<>();
    final String nativeTag = "Nartivead";
    /**
     * Native config entries; a slot's index here is its key in nativeQueue and nativeRetries.
     */
    private final List<JSONObject> nativeSlots = new ArrayList<>();
    /**
     * Sorted by slot index, with at most one ready ad per slot.
     */
    private final Map<Integer, CachedNativeAd> nativeQueue = new TreeMap<>();
    private final Map<Integer, Integer> nativeRetries = new TreeMap<>();
    private final Stack<Object> gameStack = new Stack<>();
    /**
     * Shared by interstitial and native requests, so it holds the start time of whichever began
     * last.
     */
    private long requestStartMillis;

    @Override
    public void onCreate() {
        super.onCreate();
        // getConfig reads this flag to decide developer mode.
        AppUtils.setDebugBuild((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public FirebaseRemoteConfig getConfig() {
        // Created and set up on the first call only; every later call returns the same instance
        // without fetching again.
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
            settings.setDeveloperModeEnabled(AppUtils.isDebugBuild());
            remoteConfig.setConfigSettings(settings.build());
            remoteConfig.setDefaults(R.xml.remote_config_defaults);
            // The fetch accepts cached values up to 3600 seconds old, and
            // RemoteConfigCompleteListener receives its result.
            remoteConfig.fetch(TimeUnit.HOURS.toSeconds(1)).addOnCompleteListener(new RemoteConfigCompleteListener(this));
        }
        return remoteConfig;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnectedOrConnecting();
    }

    /** Starts the ad networks and the first interstitial and native loads. */
    public void initAds() {
        Vungle.init("YOUR_VUNGLE_APP_ID", this, new VungleInitCallback(this));
        MobfoxSDK.init(this);
        // Cleared first, so a second initAds call rebuilds the slots instead of appending to them.
        adSlots.clear();
        for (JSONObject slot : readAdList("interstitial_ad")) {
            AdEntry entry = new AdEntry();
            entry.setPosition(adSlots.size());
            entry.setAdType(getInterstitialAdType(slot.optString("t").toLowerCase()));
            entry.setAdId(slot.optString("ui"));
            // Each item supplies "t", "ui" and "c"; for example, {"t":"Vungle","ui":"p1"} becomes
            // a TYPE_VUNGLE slot with count 1, since the name is lower-cased and "c" defaults to
            // 1.
            entry.setCount(slot.optInt("c", 1));
            adSlots.add(entry);
        }
        // Reset so the rotation starts again from slot 0 with no failures counted.
        currentAdIndex = -1;
        failCount = 0;
        loadNextInterstitial();
        nativeSlots.clear();
        nativeSlots.addAll(readAdList("native_ad_inapp"));
        // Every native slot is requested at once, unlike the interstitials, which go one at a
        // time.
        for (int i = 0; i < nativeSlots.size(); i++) loadNative(i);
    }

    private List<JSONObject> readAdList(String key) {
        List<JSONObject> list = new ArrayList<>();
        try {
            // Expects an object whose "do" field is an array of objects; a missing key or bad JSON
            // lands in the catch, and any items read before the error are kept.
            JSONArray array = new JSONObject(getConfig().getString(key)).getJSONArray("do");
            for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        } catch (Exception e) {
            AppUtils.logDebug("oneAdApp", "no ad config " + key);
        }
        return list;
    }

    /** The type code of a network name or code from the ad config ("t"). */
    public int getInterstitialAdType(String network) {
        // Both callers lower-case the value first, so matching ignores case; unknown names give
        // TYPE_NONE.
        switch (network) {
            case "f":
            case "appnext":
                return TYPE_APPNEXT;
            case "e":
            case "inmobi":
                return TYPE_INMOBI;
            case "adgebra":
                return TYPE_ADGEBRA;
            case "native":
                return TYPE_NATIVE;
            case "cybermedia":
                return TYPE_CYBERMEDIA;
            case "d":
            case "facebook":
                return TYPE_FACEBOOK;
            case "cb":
            case "chartboost":
                return TYPE_CHARTBOOST;
            case "v":
            case "vungle":
                return TYPE_VUNGLE;
            case "mf":
            case "mobfox":
                return TYPE_MOBFOX;
            case "is":
            case "ironsource":
                return TYPE_IRONSOURCE;
            case "melvoria":
                return TYPE_MELVORIA;
            default:
                return TYPE_NONE;
        }
    }

    /** Asks the next interstitial slot that is not loaded yet; stops after every slot failed once. */
    void loadNextInterstitial() {
        // Requests nothing when there are no slots or every slot has failed since the last
        // success, for example 3 slots with failCount 3.
        if (adSlots.isEmpty() || failCount >= adSlots.size()) return;
        // Wraps round: with 3 slots, index 2 is followed by 0.
        currentAdIndex = (currentAdIndex + 1) % adSlots.size();
        AdEntry entry = adSlots.get(currentAdIndex);
        // A slot that already holds an ad ends the walk here without counting a failure.
        if (entry.isLoaded()) return;
        requestStartMillis = System.currentTimeMillis();
        // Event type 1 marks a request and is logged before the network-specific load.
        logAdEvent(this, "interstitial", "" + entry.getAdType(), 1, entry.getAdId());
        switch (entry.getAdType()) {
            case TYPE_APPNEXT:
                Interstitial appnext = new Interstitial(this, entry.getAdId());
                appnext.setOnAdLoadedCallback(new AppnextInterstitialLoadListener(this, entry, appnext));
                appnext.setOnAdErrorCallback(new AppnextAdErrorListener(this, entry));
                appnext.setOnAdClickedCallback(new AppnextAdClickedListener(this, entry));
                appnext.setOnAdClosedCallback(new AppnextAdClosedListener(this));
                appnext.setOnAdOpenedCallback(new AppnextAdOpenedListener(this));
                appnext.loadAd();
                break;
            case TYPE_INMOBI:
                // The unit id string is parsed into the numeric placement id that
                // InMobiInterstitial takes.
                new InMobiInterstitial(this, AppUtils.parseAmountToInt(entry.getAdId()), new InMobiInterstitialListener(this, entry)).a();
                break;
            case TYPE_ADGEBRA:
                // Goes through IpAddressFetchTask with true and the slot index, the same pair that
                // CallbackTask takes as moveOn and index.
                new IpAddressFetchTask(this, true, currentAdIndex).execute();
                break;
            case TYPE_CYBERMEDIA:
                PublisherInterstitialAd publisherAd = new PublisherInterstitialAd(this);
                publisherAd.setAdUnitId(entry.getAdId());
                publisherAd.setAdListener(new PublisherInterstitialListener(this, entry, publisherAd));
                publisherAd.loadAd(new PublisherAdRequest.Builder().build());
                break;
            case TYPE_FACEBOOK:
                InterstitialAd facebookAd = new InterstitialAd(this, entry.getAdId());
                facebookAd.setAdListener(new FacebookInterstitialListener(this, entry));
                facebookAd.loadAd();
                break;
            case TYPE_VUNGLE:
                Vungle.loadAd(entry.getAdId(), new VungleLoadAdListener(this, entry));
                break;
            case TYPE_MOBFOX:
                MobfoxSDK.loadInterstitial(MobfoxSDK.createInterstitial(this, entry.getAdId(), new MobfoxInterstitialListener(this, entry)));
                break;
            default:
                // Counted as a failure at once, which recurses into the next slot; if no slot is
                // supported, the recursion ends when failCount reaches the slot count.
                onAdLoadFailed(this, entry);
        }
    }

    /** A slot failed: count it and try the next one. */
    static void onAdLoadFailed(OneAdApp app, AdEntry adSlot) {
        // Each failure both counts and advances, so a run of failures visits every slot once.
        app.failCount++;
        app.loadNextInterstitial();
    }

    /** A loaded interstitial, ready for AppUtils.showInterstitialAd. */
    void addPreCacheAd(AdEntry adSlot) {
        preCachedAds.push(adSlot);
    }

    /** The newest ready interstitial, or null; taking one starts loading its replacement. */
    public AdEntry takePreCacheAd() {
        // Null when no interstitial is ready.
        if (preCachedAds.isEmpty()) return null;
        AdEntry entry = preCachedAds.pop();
        // Marked unloaded so loadNextInterstitial will request this slot again.
        entry.setLoaded(false);
        // Resetting failCount gives every slot a fresh chance before the rotation stops.
        failCount = 0;
        loadNextInterstitial();
        return entry;
    }

    /** Seconds since the last ad request started. */
    long getDiffernece() {
        // Truncated to whole seconds; 2500 ms gives 2.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - requestStartMillis);
    }

    // ---- natives

    private void loadNative(int index) {
        JSONObject slot = nativeSlots.get(index);
        // The slot's "t" goes through the same mapping as the interstitials; only TYPE_FACEBOOK,
        // TYPE_APPNEXT and TYPE_INMOBI load anything, so other slots never reach the queue.
        String network = slot.optString("t").toLowerCase();
        String unitId = slot.optString("ui");
        // "s" is passed to the listener unchanged.
        String size = slot.optString("s");
        requestStartMillis = System.currentTimeMillis();
        if (getInterstitialAdType(network) == TYPE_FACEBOOK) {
            com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(this, unitId);
            ad.setAdListener(new FacebookNativeAdListener(this, index, unitId, network, size));
            ad.loadAd();
        } else if (getInterstitialAdType(network) == TYPE_APPNEXT) {
            com.appnext.nativeads.NativeAd ad = new com.appnext.nativeads.NativeAd(this, unitId);
            ad.setAdListener(new AppnextNativeSlotListener(this, network, unitId, size, index));
            ad.loadAd();
        } else if (getInterstitialAdType(network) == TYPE_INMOBI) {
            InMobiNative ad = new InMobiNative(this, AppUtils.parseAmountToInt(unitId), new InMobiNativeAdEventListener(this, unitId));
            ad.setVideoEventListener(new InMobiVideoEventListener(this));
            ad.load();
        }
    }

    static void addNativeToQueue(OneAdApp app, CachedNativeAd ad, int index) {
        // put replaces an ad already queued for that slot, and removing the retry count gives the
        // next failure the full two retries.
        app.nativeQueue.put(index, ad);
        app.nativeRetries.remove(index);
    }

    /** Loads the native slot again, at most twice in a row. */
    static void retryNativeLoad(OneAdApp app, int index) {
        // A missing entry counts as 0; after two retries the count is 2, and the slot is left
        // alone until it succeeds.
        Integer tries = app.nativeRetries.get(index);
        int count = tries == null ? 0 : tries;
        // The index check covers a slot number that no longer exists after initAds reloaded a
        // shorter list.
        if (count >= MAX_NATIVE_RETRIES || index >= app.nativeSlots.size()) return;
        app.nativeRetries.put(index, count + 1);
        app.loadNative(index);
    }

    public int getNativeAdInAppSize() {
        // The number of slots holding a ready native, not the number of slots configured.
        return nativeQueue.size();
    }

    /** The loaded native of the lowest slot, taken out of the queue; its slot loads again. */
    public CachedNativeAd takeNativeAd() {
        if (nativeQueue.isEmpty()) return null;
        // TreeMap iterates its keys in ascending order, so with slots 1 and 3 ready, slot 1 is
        // taken.
        int index = nativeQueue.keySet().iterator().next();
        CachedNativeAd ad = nativeQueue.remove(index);
        // The emptied slot is requested again at once.
        loadNative(index);
        return ad;
    }

    // ---- games' interstitial stack

    public Stack<Object> getGameStack() {
        // Returns the stack itself, so callers' pushes and pops change the app's stack.
        return gameStack;
    }

    public int getGameAds() {
        return gameStack.size();
    }

    public void pushGameStack(Object ad) {
        gameStack.push(ad);
    }

    // ---- SMS retriever

    public void startOtpSmsRetriever() {
        // The retriever's result is reported to two listeners, each given this app.
        SmsRetriever.getClient(this).startSmsRetriever()
                .addOnSuccessListener(new SmsRetrieverSuccessListener(this))
                .addOnFailureListener(new SmsRetrieverFailureListener(this));
    }

    // ---- ad events

    static void logAdEvent(OneAdApp app, String adType, String network, int eventType, String adId) {
        // The shorter overloads fill in an empty label and 0 seconds.
        logAdEvent(app, adType, network, eventType, "", 0L, adId);
    }

    static void logAdEvent(OneAdApp app, String adType, String network, int eventType, String label, String adId) {
        logAdEvent(app, adType, network, eventType, label, 0L, adId);
    }

    static void logAdEvent(OneAdApp app, String adType, String network, int eventType, long seconds, String adId) {
        logAdEvent(app, adType, network, eventType, "", seconds, adId);
    }

    static void logAdEvent(OneAdApp app, String adType, String network, int eventType, String label, long seconds, String adId) {
        Bundle bundle = new Bundle();
        // event_time carries the seconds argument, which is 0 when the caller gave none.
        bundle.putLong("event_time", seconds);
        // Every event is logged with the source "APP".
        AppUtils.logAdEvent(app, bundle, "APP", adType, network, eventType, adId, label);
    }

    /** Loads an Adgebra ad for one slot with the device's address; empty or "Campaign Not Found" fails the slot. */
    class CallbackTask extends AsyncTask<Void, Void, String> {
        /**
         * moveOn decides whether an empty result advances the rotation; index is the slot in
         * adSlots.
         */
        final Boolean moveOn;
        final int index;

        CallbackTask(Boolean moveOn, int index) {
            this.moveOn = moveOn;
            this.index = index;
        }

        @Override
        protected String doInBackground(Void... voids) {
            AdEntry entry = adSlots.get(index);
            // Runs on a background thread; nads is the slot's count, deviceId the stored user id,
            // and ip the current ipAddress.
            String url = utils.api.ApiClient.backend("http://adgebra.co.in/AdServing/PushNativeAds?pid=YOUR_PUBLISHER_ID&dcid=9&nads=") + entry.getCount()
                    + "&deviceId=" + Prefs.getString(OneAdApp.this, Prefs.KEY_USER_ID) + "&ip=" + ipAddress
                    + "&url=hindi.adsite.example&pnToken=YOUR_PN_TOKEN";
            try {
                Response response = new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).execute();
                // A failed status or a missing body becomes "", the same as no ad.
                return !response.isSuccessful() || response.body() == null ? "" : response.body().string();
            } catch (Exception e) {
                // Event type 2 carries the exception message; "" + null gives the text "null".
                logAdEvent(OneAdApp.this, "interstitial", "Adgebra", 2, "" + e.getMessage(), entry.getAdId());
                return "";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            AdEntry entry = adSlots.get(index);
            // With moveOn false, a failure leaves the slot unloaded without counting it or
            // advancing.
            if (result.isEmpty() || result.contains("Campaign Not Found")) {
                if (moveOn) onAdLoadFailed(OneAdApp.this, entry);
                return;
            }
            // The raw response text is stored as the ad.
            entry.setAd(result);
            addPreCacheAd(entry);
            entry.setLoaded(true);
            // Resetting both makes the next rotation start at slot 0 with a clean failure count.
            currentAdIndex = -1;
            failCount = 0;
            // Event type 5 carries the seconds since requestStartMillis was last set.
            logAdEvent(OneAdApp.this, "interstitial", "Adgebra", 5, getDiffernece(), entry.getAdId());
        }
    }
}
