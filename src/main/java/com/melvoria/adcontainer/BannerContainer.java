/*
 * Banner ad view that runs a load cycle. loadAd stores the caller's listener and, if the state
 * allows a move to LOADING, startLoading checks the cache database for this container id. A cached
 * entry is rendered straight into the embedded web view. Otherwise an ad request is dispatched;
 * its AdHost callbacks either report an empty response or cache the returned ad, and
 * BannerCacheCallback then leads back to showCachedAd. pendingCallback is swapped for NO_CALLBACK
 * as the stored listener fires, so each stored listener is notified at most once.
 */
package com.melvoria.adcontainer;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import sdk.core.request.AdRequester;
import com.melvoria.adcontainer.common.AdHost;
import com.melvoria.adcontainer.common.AdFormat;
import com.melvoria.adcontainer.listener.AdLoadListener;
import com.melvoria.info.targeting.TargetingData;
import com.melvoria.info.targeting.TargetingDataCollection;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This class represents ad container
 * Container id is passed as its constructor parameter
 */

public abstract class BannerContainer extends AdContainerView implements AdHost {
    /**
     * Null in the layout editor, because the constructor returns before creating it.
     */
    private BannerWebView<AdLoadListener> bannerWebView;
    private FrameLayout containerFrame;
    // | user settings (targeting, size, etc)
    private AdFormat placementType;
    private TargetingDataCollection targetingOptions = new TargetingDataCollection();
    final String adContainerId;
    /**
     * Gate for loadAd: a new load starts only when transitionTo(LOADING) accepts the current
     * state.
     */
    volatile AdState bannerState = AdState.NOT_LOADED;
    /**
     * Holds the current load's listener. It is atomically replaced by NO_CALLBACK when notified,
     * so a second result cannot reach that listener.
     */
    AtomicReference<AdLoadListener> pendingCallback = new AtomicReference<>();

    public BannerContainer(Context context, FrameLayout frame, final AdFormat placementType, final String adContainerId) {
        super(context);
        this.containerFrame=frame;
        // Starting with the no-op listener gives results that arrive before any loadAd a target
        // that does nothing.
        this.pendingCallback.set(AdLoader.NO_CALLBACK);
        this.adContainerId = adContainerId;
        this.placementType = placementType;
        // In the layout editor, only a gray placeholder label is shown and no web view is created.
        if (isInEditMode()) {
            setBackgroundColor(Color.LTGRAY);
            TextView t = new TextView(context);
            t.setText("AcmeSdk Banner Id " + adContainerId);
            this.addView(t);
            return;
        }
        this.bannerWebView = new BannerWebView<>(context);
        // A value of -1 for width and height is MATCH_PARENT.
        addView(this.bannerWebView, -1, -1);
    }

    final void showCachedAd(AdCache cache) {
        new StringBuilder("We have already cached ad for container=").append(adContainerId);

        // The start time goes to the render callback, which measures the elapsed load time on
        // success.
        final long startTime = System.currentTimeMillis();
        bannerWebView.loadCache(cache, new BannerRenderCallback(this, cache, startTime));
    }

    final void setBannerState(AdState newState) {
        new StringBuilder("set banner state to: ").append(newState).append(" adContainerId=").append(adContainerId);
        bannerState = newState;
    }

    @Override
    public AdLoader<AdLoadListener> setTargeting(TargetingData targeting) {
        // Targeting accumulates across calls; nothing here clears earlier values.
        targetingOptions.addAll(targeting);
        return this;
    }

    @Override
    public String getAdUnitId() {
        return adContainerId;
    }

    @Override
    public void loadAd(AdLoadListener callback) {
        Log.e("[AcmeSdk]", "loadAd");
        this.pendingCallback.set(callback);
        new StringBuilder("load banner requested adContainerId=").append(adContainerId)
                .append(" visibility=").append(getVisibility());
        new Exception();

        // When transitionTo refuses, the request is dropped, but the new listener set above stays
        // stored.
        if (bannerState.transitionTo(AdState.LOADING)) {
            startLoading();
            return;
        }

        new StringBuilder("load banner requested but nothing to do as bannerState=").append(bannerState)
                .append(" adContainerId=").append(adContainerId);
    }

    // AdHost implementation
    @Override
    public void onAdError(Exception e) {
        // The web view is torn down and the state is reset to NOT_LOADED before the listener is
        // notified and released.
        bannerWebView.stopLoading();
        bannerWebView.clear();
        setBannerState(AdState.NOT_LOADED);
        pendingCallback.getAndSet(AdLoader.NO_CALLBACK).onFailure(e);
    }

    @Override
    public void onAdLoaded(String adUrl) {
        // A null or empty url means no ad was served. This is reported as success, with the state
        // set back to NOT_LOADED.
        if (adUrl == null || "".equals(adUrl)) {
            setBannerState(AdState.NOT_LOADED);
            pendingCallback.getAndSet(AdLoader.NO_CALLBACK).onSuccess();
            return;
        }

        // For a non-empty url, the ad is first cached by a separate cache web view, and
        // BannerCacheCallback continues the flow.
        new AdCacheWebView(getAdContext(), adContainerId).loadHtml(adUrl, new BannerCacheCallback(this));
    }

    // end of AdHost implementation
    @Override
    void stop() {
        super.stop();
        bannerWebView.stopLoading();
        setBannerState(AdState.LOADED);
    }

    @Override
    void destroy() {
        super.destroy();
        // Dropping the listener keeps results that arrive after destruction from reaching the
        // caller.
        pendingCallback.set(AdLoader.NO_CALLBACK);
    }

    final void startLoading() {
        setBannerState(AdState.LOADING);
        // On a cache hit, the network request is skipped entirely.
        AdCache cache = ContainerCacheDatabase.getInstance(getContext()).findCachedAd(adContainerId);
        if (cache != AdCache.EMPTY) {
            showCachedAd(cache);
            return;
        }

        new StringBuilder("No cached ad for container=").append(adContainerId);
        // On a cache miss, the dispatcher gets this container as its AdHost, along with the
        // collected targeting.
        new AdRequestDispatcher(this, AdRequester.getInstance(), targetingOptions).submit();
    }

    @Override
    public Context getAdContext() {
        return getContext();
    }

    public FrameLayout getContainer() {
        return containerFrame;
    }
    public AdFormat getPlacementType() {
        return placementType;
    }

}
