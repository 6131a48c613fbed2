/*
 * A full-screen activity that plays a cached VAST ad. onCreate loads the ad model by container id,
 * builds the event tracker from saved state and creates the ad view. The lifecycle callbacks pass
 * pause, resume, start and destroy to that view while reporting VAST events. When the linear ad
 * completes, the tracker posts a task that swaps in the companion ad or closes the activity;
 * closing reports a close event and clears the container's cache directory.
 */
package com.melvoria.vast.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.net.util.NetworkUtils;
import app.util.ClickTouchListener;
import app.util.StringUtils;
import app.vast.events.VastEventClient;
import app.vast.events.VastException;
import ads.video.view.LinearAdView;
import ads.video.view.AdViewFactory;
import ads.video.view.AdViewParams;
import com.melvoria.adcontainer.BaseAdActivity;
import com.melvoria.adcontainer.AudioContextWrapper;
import com.melvoria.vast.cache.VastCacheFacade;
import vast.model.Linear;
import vast.model.VastAd;

public class VideoActivity extends BaseAdActivity {
    /** Currently shown ad view, linear or companion. */
    LinearAdView linearAdView;

    /** Cache of the ad container data. */
    private VastCacheFacade container;

    /** VAST XML parsed model */
    private VastAd vastModel;

    /** Tracker of VAST events of the shown ad. */
    VastEventTracker eventTracker;

    /** Listener of ad view events. */
    private LinearAdView.AdEventListener adListener;

    /** Replaces the finished ad view by its companion, or closes the ad if there is none. */
    final void showCompanionAd() {
        this.linearAdView.onDestroy();
        // The true flag matches the companion flag that onSaveInstanceState stores under "linear"
        // and that onCreate passes back on restore.
        this.linearAdView = AdViewFactory.create(this.createAdFactory(), true, this);
        new StringBuilder("Companion ad: ").append(this.linearAdView);
        // With the NONE view there is nothing to show, so the ad closes.
        if (this.linearAdView == LinearAdView.NONE) {
            this.closeAd();
        } else {
            // The tracker is reset before the companion starts, so tracking starts over for the
            // new view.
            this.eventTracker.reset();
            this.linearAdView.onStart();
            int wrap = FrameLayout.LayoutParams.WRAP_CONTENT;
            // The companion keeps its own size and is centered, unlike the full-screen overlay.
            this.contentView.addView(this.linearAdView.getView(), new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER));
            this.addCloseButton();
        }
    }

    /** @return {@link AdViewParams} build around current VAST model. */
    final AdViewParams createAdFactory() {
        // Every view built here shares this model, tracker and listener, so events from both the
        // linear and the companion view reach the activity's one tracker.
        final AdViewParams.Builder builder = new AdViewParams.Builder();
        builder.context = this;
        builder.adMedia = this.vastModel;
        builder.logger = this.eventTracker;
        builder.listener = this.adListener;
        return builder.build();
    }

    @Override
    public final ViewGroup createContentView() {
        // The overlay serves as both the content view and the click target; touches on it go
        // through ClickTouchListener, which wraps ClickListener.
        OverlayLayout overlay = new OverlayLayout(this, this);
        ClickListener clickListener = new ClickListener(this);
        final View.OnTouchListener touchListener = new ClickTouchListener(clickListener);
        overlay.setOnTouchListener(touchListener);

        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlay.setLayoutParams(params);
        return overlay;
    }

    @Override
    public final void initAd(BaseAdActivity.AdViewCallback callback) {
        // The view already exists from onCreate, so it is handed back at once.
        callback.onLoaded(this.linearAdView);
    }

    public final void openClickThrough(Linear linear) {
        // A null linear or a missing url does nothing and leaves the ad open.
        if (linear != null && !StringUtils.isNullOrEmpty(linear.clickUrl)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri uri = Uri.parse(linear.clickUrl);
                intent.setData(uri);
                this.startActivity(intent);
                // The ad closes only after startActivity succeeds; if it throws, the ad stays
                // open.
                this.closeAd();
            } catch (Exception err) {
                new StringBuilder("Cannot start activity, uri=").append(linear.clickUrl);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        base = new AudioContextWrapper(base);
        super.attachBaseContext(base);
    }

    @Override
    public final void closeAd() {
        // onCreate can call closeAd before the tracker is built, so a null tracker skips close
        // tracking.
        VastEventClient tracker = this.eventTracker;
        if (tracker != null) {
            final Linear linear = this.linearAdView.getLinear();
            tracker.trackClose(linear);
        }

        // Every close through this method removes the container's cached files.
        this.container.cacheDir.clear();
        super.closeAd();
    }

    /**
     * This override does not call super, so the back key neither closes nor leaves the ad.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        String itsId = intent.getStringExtra("containerId");
        this.container = new VastCacheFacade(this, itsId);
        try {
            // With no data connection the VastException path runs, which closes through the base
            // class and so neither tracks a close nor clears the cache.
            if (!NetworkUtils.hasDataConnection(this)) {
                throw new VastException("Slow internet connection");
            }

            this.vastModel = this.container.loadCachedAd();
        } catch (VastException err) {
            super.closeAd();
        } catch (Exception err) {
            // Other failures go through this class's closeAd, which clears the cache; eventTracker
            // is still null here, so no close is tracked.
            this.closeAd();
        }

        Bundle bundle;
        // A fresh Bundle supplies the defaults on first launch: companion flag false, zero events
        // and no impression sent yet.
        if (savedInstanceState == null) {
            bundle = new Bundle();
        } else {
            bundle = savedInstanceState;
        }

        boolean restoredLinear = bundle.getBoolean("linear", false);
        this.eventTracker = new VastEventTracker(this.vastModel, bundle);
        this.adListener = new LinearViewListener(this);

        // Passing the saved companion flag lets an activity recreated while the companion was
        // showing bring the companion back.
        this.linearAdView = AdViewFactory.create(this.createAdFactory(), restoredLinear, this);

        new StringBuilder("restored vastEventClient: ").append(this.eventTracker).append(" linearView=")
            .append(this.linearAdView.getClass().getSimpleName()).append(" currentLinear=")
            .append(this.linearAdView.getLinear());

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        new StringBuilder("[VideoActivity] #onDestroy: destroying ").append(this.linearAdView);
        // The ad view and child views are released before the base class is destroyed.
        this.linearAdView.onDestroy();
        this.contentView.removeAllViews();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // A "pause" event is tracked on every pause; onResume checks it to decide whether to
        // report "resume".
        this.linearAdView.onPause();
        Linear linear = this.linearAdView.getLinear();
        this.eventTracker.track(linear, "pause");
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Linear linearAd = this.linearAdView.getLinear();
        // "resume" is reported only after a tracked pause, so the first onResume sends none.
        if (this.eventTracker.hasNotified("pause")) {
            this.eventTracker.track(linearAd, "resume");
        }

        VastEventClient tracker = this.eventTracker;
        // Impression urls are sent once; the flag is saved with the instance state, so a recreated
        // activity does not send them again.
        if (!tracker.impressionNotified) {
            tracker.sendUrls(tracker.trackingData.getInLine().impressionUrls);
            tracker.impressionNotified = true;
        }

        this.eventTracker.track(linearAd, "fullscreen");
        this.linearAdView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The companion flag and tracker counters written below are the values onCreate and the
        // tracker constructor read back.
        super.onSaveInstanceState(outState);
        // Save companion status
        outState.putBoolean("linear", linearAdView.getLinear().companion);
        // Save VAST event tracking status
        eventTracker.saveState(outState);
        new StringBuilder("[VideoActivity] savedState: ").append(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        new StringBuilder("[VideoActivity] onStart ").append(this.linearAdView).append(" with linear: ")
            .append(this.linearAdView.getLinear());
        // Start is passed to the view on every onStart, including the first one after onCreate.
        linearAdView.onStart();
    }

    /**
     * A tracker bound to this activity. It saves its counters to the Bundle, turns completion into
     * the companion swap and closes the ad on any tracked error.
     */
    final class VastEventTracker extends VastEventClient {

        final void saveState(Bundle outState) {
            // The keys "impression" and "events" must match the ones the constructor reads.
            outState.putBoolean("impression", this.impressionNotified);
            outState.putInt("events", this.notifiedEvents);
        }

        /** @return activity hosting this tracker. */
        final VideoActivity getActivity() {
            return VideoActivity.this;
        }

        @Override
        public final void reset() {
            super.reset();
        }

        @Override
        public final void complete(Linear trackedLinear) {
            // The linear passed in is not used; the current view's linear is reported instead.
            super.complete(VideoActivity.this.linearAdView.getLinear());
            // Posting to the main looper runs the companion swap on the UI thread after the
            // current callback returns, whichever thread reported completion.
            final Handler h = new Handler(VideoActivity.this.getMainLooper());
            h.post(new ReloadRunnable(this));
        }

        @Override
        public final void trackError(String errorTag) {
            super.trackError(errorTag);
            // Any tracked error ends the ad.
            VideoActivity.this.closeAd();
        }

        @Override
        public final boolean hasNotified(String eventName) {
            return super.hasNotified(eventName);
        }

        VastEventTracker(VastAd trackingData, Bundle savedState) {
            // Missing keys read as 0 and false, so an empty Bundle starts with no events and no
            // impression.
            super(trackingData, savedState.getInt("events"), savedState.getBoolean("impression"));
        }
    }
}
