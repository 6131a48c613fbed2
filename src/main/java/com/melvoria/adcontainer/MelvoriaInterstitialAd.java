/*
 * Loads an interstitial ad for one container and shows it in a separate activity. loadInterstitial
 * first wraps the caller's listener. It then either finds a cached row for the container and shows
 * the ad at once, or submits an AdRequestDispatcher built with this object as its host. Results
 * arrive through onAdLoaded and onAdError. onAdLoaded passes the markup to an AdCacheWebView, and
 * an InterstitialCacheCallback holding this ad completes the load. The callback field and the
 * loaded flag are package-visible state shared with those helpers, and show proceeds only once
 * loaded is true, which this class never sets to true itself.
 */
package com.melvoria.adcontainer;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import sdk.core.request.AdRequester;
import app.util.StringUtils;
import com.melvoria.adcontainer.common.AdHost;
import com.melvoria.adcontainer.common.AdFormat;
import com.melvoria.adcontainer.listener.AdLoadActionListener;
import com.melvoria.adcontainer.listener.AdLoadListener;
import com.melvoria.info.targeting.TargetingData;
import com.melvoria.info.targeting.TargetingDataCollection;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A full-screen ad loaded into cache and shown in a separate activity.
 */
public class MelvoriaInterstitialAd implements AdHost, AdLoader<AdLoadListener> {

    /**
     * Stored as given. A null activity turns both loadInterstitial and show into silent no-ops.
     */
    private Activity activity;
    private String adContainerId;
    // | user settings (targeting, size, etc)
    private TargetingDataCollection targetingOptions = new TargetingDataCollection();
    /**
     * Replaced on each load with a LoadStateCallback wrapper around the caller's listener.
     */
    AdLoadActionListener callback = AdLoader.NO_CALLBACK;
    /**
     * Starts false, so show logs an error and returns until something outside this class sets it.
     */
    AtomicBoolean loaded = new AtomicBoolean(false);

    public MelvoriaInterstitialAd(Activity activity, final String adContainerId) {
        // A null or empty id is rejected at once.
        if (StringUtils.isNullOrEmpty(adContainerId)) {
            throw new RuntimeException("Invalid adContainerId=" + String.valueOf(adContainerId));
        }

        this.adContainerId = adContainerId;
        this.activity = activity;
    }

    /**
     * Every call creates a fresh LoadStateCallback tied to this ad, so a later load replaces the
     * listener installed by an earlier one.
     */
    final AdLoadActionListener wrapCallback(AdLoadActionListener callback) {
        return new LoadStateCallback(this, callback);
    }

    @Override
    public MelvoriaInterstitialAd setTargeting(TargetingData targetingOptions) {
        // Options accumulate across calls because nothing here removes ones added before, and
        // returning this allows chained calls.
        this.targetingOptions.addAll(targetingOptions);
        return this;
    }

    // AdHost implementation
    @Override
    public String getAdUnitId() {
        return adContainerId;
    }

    @Override
    public void loadAd(AdLoadListener loadingScreen) {
        // The cast throws ClassCastException if the listener is not an AdLoadActionListener.
        loadInterstitial((AdLoadActionListener) loadingScreen);
    }

    @Override
    public void onAdError(Exception error) {
        // Reaches whatever listener the most recent loadInterstitial installed; before any load
        // that is NO_CALLBACK.
        callback.onFailure(error);
    }

    @Override
    public void onAdLoaded(String adUrl) {
        // Null or empty URL counts as success with nothing cached, and in that case show is not
        // called.
        if (adUrl == null || "".equals(adUrl)) {
            callback.onSuccess();
            return;
        }

        // Caching is asynchronous; the InterstitialCacheCallback receives this ad and the markup
        // so it can finish the load later.
        new AdCacheWebView(getAdContext(), adContainerId)
                .loadHtml(adUrl, new InterstitialCacheCallback(this, adUrl));
    }
    // end of AdHost implementation

    protected Class<? extends Activity> getActivityClass() {
        // Subclasses may override this to show the ad in another activity, because show builds its
        // intent from the returned class.
        return InterstitialActivity.class;
    }

    public void loadInterstitial(AdLoadActionListener loadingScreen) {
        Activity context = getAdContext();
        // No activity means nothing happens and the listener is never called.
        if (context == null) {
            return;
        }

        new StringBuilder("Interstitial requested, adContainerId=").append(adContainerId);
        // Installed before the cache check, so both the cached path and the network path report to
        // the new listener.
        this.callback = wrapCallback(loadingScreen);
        // This only counts cached rows for the container; the cached entry itself is read by the
        // activity.
        if (ContainerCacheDatabase.getInstance(context).countRows(String.format("SELECT %s FROM %s WHERE %s=?", "COUNT(*)", "containers_cache", "container_id"), adContainerId) > 0) {
            new StringBuilder("We have already cached ad for container=").append(adContainerId);
            // Success sets the loaded flag first, which show requires.
            this.callback.onSuccess();
            show();
            return;
        }

        new StringBuilder("No cached ad for container=").append(adContainerId);
        // Cache miss: the request goes out with every targeting option accumulated through
        // setTargeting.
        new AdRequestDispatcher(this, AdRequester.getInstance(), targetingOptions).submit();
    }

    public boolean isLoaded() {
        return loaded.get();
    }

    public void show() {
        Activity adContext = getAdContext();
        if (adContext == null) {
            return;
        }

        // Showing requires a load that succeeded and has not been shown yet.
        if (!isLoaded()) {
            Log.e("[AcmeSdk]", "Ad not loaded yet");
            return;
        }

        // The flag is cleared before starting the activity, so each load shows the ad only once.
        loaded.set(false);
        Intent intent = new Intent(adContext, getActivityClass());
        // The container id is the only extra the activity receives.
        intent.putExtra("containerId", adContainerId);
        // A new watcher is registered on every show and removes itself when the activity is
        // destroyed.
        adContext.getApplication().registerActivityLifecycleCallbacks(new ClosedActivityWatcher(this));
        adContext.startActivity(intent);
    }

    @Override
    public Activity getAdContext() {
        return activity;
    }

    public AdFormat getPlacementType() {
        return AdFormat.INTERSTITIAL;
    }
}
