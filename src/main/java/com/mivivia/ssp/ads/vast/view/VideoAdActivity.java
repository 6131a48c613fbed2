/*
 * Plays a video ad either full screen as its own activity (onCreate) or embedded in a host
 * ViewGroup (attachAd), with both modes sharing one set of view fields and tracking helpers. Each
 * path binds the views, installs the click listeners and calls playBestVideo, which loads the link
 * with the highest numeric label and registers the prepared, completion and error listeners. The
 * static accessors and notify methods let those listener and runnable classes read the views and
 * fire event tracking URLs plus VideoAdListener callbacks. The fullscreen flag decides how
 * progress URLs are built and whether closing finishes the activity or only clears the root
 * layout.
 */
package com.mivivia.ssp.ads.vast.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.ads.layout.VideoResourceIds;

import app.ads.model.AdAsset;
import app.ads.model.AdBeacon;
import app.ads.model.AdCreative;
import app.ads.model.AdLink;
import app.ads.model.AdResponse;
import app.ads.model.AdTracker;
import app.ads.vast.VideoAdLoader;

import app.mivivia.FetchTask;
import app.mivivia.ViewUtils;

import app.vast.listeners.ControlsClickListener;
import app.vast.listeners.MuteToggleClickListener;
import app.vast.listeners.ProgressUpdateRunnable;
import app.vast.listeners.ShowControlsRunnable;
import app.vast.listeners.SystemUiVisibilityListener;
import app.vast.listeners.VideoCompletionListener;
import app.vast.listeners.VideoErrorListener;
import app.vast.listeners.VideoHandler;
import app.vast.listeners.VideoPreparedListener;
import app.vast.listeners.VideoTouchListener;

import adclient.core.api.shared.config.AdTheme;
import adclient.core.api.shared.listener.VideoAdListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public class VideoAdActivity extends Activity {
    /**
     * Static, so one value is shared by every instance. scheduleSkipButton waits this many
     * milliseconds before posting ShowControlsRunnable, and a value of zero means nothing is
     * scheduled at all.
     */
    public static long skipDelayMillis = 5000L;
    /**
     * Created with the activity, so it is bound to the looper of the constructing thread. It is
     * handed out together with hideRunnable through the static getters.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Stays null until playBestVideo creates it, which is why closeAd and onDestroy check it
     * before clearing callbacks and why scheduleSkipButton needs playBestVideo to have run first.
     */
    public Handler handler;
    public Handler timeoutHandler = new VideoHandler(this);
    public AdResponse adData;
    /**
     * Screen size in pixels, refreshed on every configuration change. The base fields are the
     * reference size used to scale the companion layout.
     */
    public float screenWidth;
    public float screenHeight;
    public float baseWidth;
    public float baseHeight;
    public boolean videoPrepared;
    public boolean videoCompleted;
    public boolean showControls = true;
    public LinearLayout controlsLayout;
    public RelativeLayout rootLayout;
    public RelativeLayout companionLayout;
    public ImageView closeButton;
    public VideoView videoView;
    public MediaPlayer mediaPlayer;
    public float videoAspect;
    public boolean skipShown;
    public TextView countdownView;
    /**
     * onCreate sets this to true and attachAd sets it to false. It selects the progress URL suffix
     * and decides whether closing finishes the activity or only clears the embedded layout.
     */
    public boolean fullscreen = false;
    public VideoAdListener listener = null;
    public final Runnable hideRunnable = new ProgressUpdateRunnable(this);
    public float dragStartX;
    public float dragStartY;
    public float dragX;
    public float dragY;
    public ScheduledExecutorService executor;
    /**
     * Holds only the latest request, because each sendTrackingRequest call replaces it with a new
     * FetchTask.
     */
    public FetchTask trackingTask;

    public VideoAdActivity() {
    }

    /**
     * Formats with US symbols so the decimal separator is always a dot, which Double.valueOf can
     * parse. For example 3.14159 becomes "3.14" and then 3.14, and 5.0 becomes "5" and then 5.0.
     */
    public double roundToTwoDecimals(double value) {
        DecimalFormat format = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(format.format(value));
    }

    public void hideKeyboard(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView runs further down, or Android
        // rejects the request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(-2013265920);
        this.fullscreen = true;
        // The ad arrives as a serializable extra under "AD". If it is missing, adData is null and
        // playBestVideo fails into its catch block, which sends error trackers, reports onAdError
        // and finishes the activity.
        this.adData = (AdResponse)this.getIntent().getSerializableExtra("AD");
        this.getIntent();
        this.setContentView(VideoResourceIds.fullScreenVideoLayout);
        this.rootLayout = (RelativeLayout)this.findViewById(VideoResourceIds.rootLayout);
        this.videoView = (VideoView)this.findViewById(VideoResourceIds.videoView);
        this.controlsLayout = (LinearLayout)this.findViewById(VideoResourceIds.closeButton);
        this.closeButton = (ImageView)this.findViewById(VideoResourceIds.unmuteButton);
        this.countdownView = (TextView)this.findViewById(VideoResourceIds.timeRemaining);
        this.companionLayout = (RelativeLayout)this.findViewById(VideoResourceIds.videoViewFrame);
        int backgroundColor;
        // A theme colour is used only when its string is longer than two characters. Otherwise
        // both layouts fall back to white.
        if (AdTheme.backgroundColor.length() > 2) {
            backgroundColor = Color.parseColor(AdTheme.backgroundColor);
            this.rootLayout.setBackgroundColor(backgroundColor);
            this.companionLayout.setBackgroundColor(Color.parseColor(AdTheme.backgroundColor));
        } else {
            this.rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            this.companionLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // In full screen mode the callback target comes from VideoAdLoader's static field, not
        // from the intent.
        this.listener = VideoAdLoader.adListener;
        this.hideKeyboard(this, this.rootLayout);
        try {
            // Listeners are attached before playback starts. playBestVideo reports its own
            // failures, so this catch only absorbs errors from binding the listeners.
            View.OnClickListener clickListener = this.createCloseClickListener();
            this.closeButton.setOnClickListener(clickListener);
            clickListener = this.createSkipClickListener();
            this.controlsLayout.setOnClickListener(clickListener);
            this.playBestVideo();
        } catch (Exception e) {
        }

        // Immersive full screen flags, the same set that hideSystemUi applies. The visibility
        // listener installed next reacts when the system bars change.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        this.videoView.setOnTouchListener(new VideoTouchListener(this));
    }

    /**
     * Sends each asset's value as a URL. It is called from handleClick, so it fires on a click.
     * Any exception stops the loop and the remaining URLs are not sent.
     */
    public void fireImpressionTrackers() {
        try {
            Iterator iterator = this.adData.assets.iterator();

            while(iterator.hasNext()) {
                AdAsset asset = (AdAsset)iterator.next();
                this.sendTrackingRequest(asset.value);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Builds each beacon URL differently by mode. Full screen appends a fixed query, so "u?id=1"
     * becomes "u?id=1&kvalid=0&kcause=1". Embedded mode appends whatever
     * ViewUtils.checkViewValidity returns for rootLayout.
     */
    public void fireProgressTrackers() {
        try {
            Iterator iterator = this.adData.beacons.iterator();

            while(iterator.hasNext()) {
                AdBeacon beacon = (AdBeacon)iterator.next();
                String suffix;
                String trackingUrl;
                if (this.fullscreen) {
                    suffix = beacon.url;
                    trackingUrl = suffix + "&kvalid=0&kcause=1";
                } else {
                    suffix = (new ViewUtils()).checkViewValidity(this.rootLayout);
                    trackingUrl = beacon.url + suffix;
                }

                this.sendTrackingRequest(trackingUrl);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Trackers are matched case-insensitively, so "Start" matches "start". Every matching entry
     * fires, so a duplicated tracker is sent twice.
     */
    public void fireEventTrackers(String eventName) {
        try {
            Iterator iterator = this.adData.trackers.iterator();

            while(iterator.hasNext()) {
                AdTracker tracker = (AdTracker)iterator.next();
                if (tracker.event.equalsIgnoreCase(eventName)) {
                    this.sendTrackingRequest(tracker.url);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Sends each creative's markup string as a tracking URL.
     */
    public void fireErrorTrackers() {
        try {
            Iterator iterator = this.adData.creatives.iterator();

            while(iterator.hasNext()) {
                AdCreative creative = (AdCreative)iterator.next();
                this.sendTrackingRequest(creative.markup);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Fire and forget: a new FetchTask is built for each URL, and nothing waits for its result.
     */
    public final void sendTrackingRequest(String url) {
        this.trackingTask = new FetchTask(null);
        this.trackingTask.execute(new String[]{url});
    }

    /**
     * Called once per mode, after the views and click listeners are bound. Any exception, for
     * example a non-numeric label raising NumberFormatException, takes the error path and closes
     * the ad.
     */
    public final void playBestVideo() {
        try {
            Iterator<AdLink> iterator = this.adData.links.iterator();
            String bestUrl = "";
            int bestLabel = 0;

            // Picks the media file with the largest numeric label.
            while (iterator.hasNext()) {
                AdLink link = iterator.next();
                String url = link.url;
                int label = Integer.parseInt(link.label);
                // Zero means "nothing picked yet", so the first link is always taken. If that
                // first label is 0, the next link replaces it.
                if (bestLabel == 0) {
                    bestLabel = label;
                    bestUrl = url;
                }

                // The strict comparison keeps the earlier link on a tie. For labels "360", "720",
                // "480", the pick moves from 360 to 720 and stays there. With an empty list,
                // bestUrl stays "" and is still passed to the VideoView.
                if (bestLabel < label) {
                    bestLabel = label;
                    bestUrl = url;
                }
            }

            // Created here rather than in a field initializer, and scheduleSkipButton and closeAd
            // depend on it.
            this.handler = new Handler();
            Uri videoUri = Uri.parse(bestUrl);
            this.videoView.setVideoURI(videoUri);
            this.videoView.setZOrderMediaOverlay(true);
            this.videoView.setClickable(true);
            // Colour 0 is fully transparent.
            this.videoView.setBackgroundColor(0);
            // Progress trackers fire as soon as the source is set, before the player reports it is
            // prepared.
            this.fireProgressTrackers();
            this.videoView.setOnPreparedListener(new VideoPreparedListener(this));
            this.videoView.setOnCompletionListener(new VideoCompletionListener(this));
            this.videoView.setOnErrorListener(new VideoErrorListener(this));
        } catch (Exception e) {
            this.fireErrorTrackers();
            if (this.listener != null) {
                this.listener.onAdError("Video Player Error");
            }

            this.closeAd();
        }

    }

    /**
     * Stops the executor and clears all pending handler callbacks, so a queued skip runnable
     * cannot fire after closing. Full screen finishes the activity, while embedded mode hides and
     * empties rootLayout but leaves it inside the container.
     */
    public final void closeAd() {
        try {
            if (this.executor != null) {
                this.executor.shutdown();
            }

            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }

            if (this.fullscreen) {
                this.finish();
            } else {
                this.rootLayout.setVisibility(View.GONE);
                this.rootLayout.removeAllViews();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Order matters: click URLs fire first, then onAdClicked, then the browser is opened. A null
     * or empty URL stops after the callback, so the ad is neither opened nor closed.
     */
    public final void handleClick(String url) {
        try {
            this.fireImpressionTrackers();
            if (this.listener != null) {
                this.listener.onAdClicked();
            }

            if (url != null && url.length() != 0) {
                Intent intent;
                try {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // 276824064 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS.
                    // NEW_TASK is required because the intent starts from a context held in
                    // VideoAdLoader rather than from this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    VideoAdLoader.appContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }

                if (this.fullscreen) {
                    this.closeAd();
                } else {
                    // Embedded mode only removes the children here and does not set GONE as
                    // closeAd does.
                    this.rootLayout.removeAllViews();
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Requires handler to be non-null, which means playBestVideo must already have run.
     */
    public final void scheduleSkipButton() {
        if (skipDelayMillis != 0L) {
            this.handler.postDelayed(new ShowControlsRunnable(this), skipDelayMillis);
        }

    }

    public View.OnClickListener createSkipClickListener() {
        // The same listener type is bound to controlsLayout in both modes.
        return new ControlsClickListener(this);
    }

    public View.OnClickListener createCloseClickListener() {
        return new MuteToggleClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Uses the aspect-fit scale min(widthScale, heightScale). For a 640x360 base on a
        // 1080x1920 screen, the scales are 1.6875 and 5.33, so the portrait companion layout
        // becomes 1080x607.
        super.onConfigurationChanged(configuration);

        try {
            Display display = this.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            this.screenWidth = (float)size.x;
            this.screenHeight = (float)size.y;

            float widthScale = this.screenWidth / this.baseWidth;
            float heightScale = this.screenHeight / this.baseHeight;
            float scale = Math.min(widthScale, heightScale);
            float scaledWidth = this.baseWidth * scale;
            float scaledHeight = this.baseHeight * scale;
            RelativeLayout.LayoutParams params;
            // Orientation 2 is landscape. The companion layout is sized 60 px wider and 70 px
            // taller than the display, and the fallback background is black.
            if (configuration.orientation == 2) {
                int backgroundColor;
                if (AdTheme.backgroundColor.length() > 2) {
                    backgroundColor = Color.parseColor(AdTheme.backgroundColor);
                    this.rootLayout.setBackgroundColor(backgroundColor);
                } else {
                    this.rootLayout.setBackgroundColor(Color.parseColor("#000000"));
                }

                params = new RelativeLayout.LayoutParams((int)this.screenWidth + 60, (int)this.screenHeight + 70);
                // Rule 13 is CENTER_IN_PARENT.
                params.addRule(13);
                this.companionLayout.setLayoutParams(params);
            } else if (configuration.orientation == 1) {
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                if (AdTheme.backgroundColor.length() > 2) {
                    this.rootLayout.setBackgroundColor(Color.parseColor(AdTheme.backgroundColor));
                } else {
                    this.rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

                params = new RelativeLayout.LayoutParams((int)scaledWidth, (int)scaledHeight);
                params.addRule(13);
                this.companionLayout.setLayoutParams(params);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Clears pending callbacks so a delayed skip runnable cannot reach a destroyed activity.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    /**
     * Embedded mode: the ad, the mode and the listener are all taken from the arguments instead of
     * an intent. The index argument is not read.
     */
    public void attachAd(AdResponse ad, ViewGroup container, int index, VideoAdListener adListener) {
        try {
            this.adData = ad;
            this.fullscreen = false;
            this.listener = adListener;
            Context context = container.getContext();
            container.getWidth();
            int height = container.getHeight();
            if (height == -2 || height == -1 || height == 0) {
                TypedValue.applyDimension(1, 240.0F, context.getResources().getDisplayMetrics());
            }

            // The layout is inflated without a parent, and rootLayout then points at the view with
            // rootLayoutN, which is the one added to the container.
            this.rootLayout = (RelativeLayout)LayoutInflater.from(context).inflate(VideoResourceIds.nativeVideoLayout, null);
            this.rootLayout = (RelativeLayout)this.rootLayout.findViewById(VideoResourceIds.rootLayoutN);
            this.videoView = (VideoView)this.rootLayout.findViewById(VideoResourceIds.videoViewN);
            this.controlsLayout = (LinearLayout)this.rootLayout.findViewById(VideoResourceIds.closeButtonN);
            this.closeButton = (ImageView)this.rootLayout.findViewById(VideoResourceIds.unmuteButtonN);
            this.countdownView = (TextView)this.rootLayout.findViewById(VideoResourceIds.timeRemainingN);
            this.companionLayout = (RelativeLayout)this.rootLayout.findViewById(VideoResourceIds.videoViewFrameN);
            RelativeLayout.LayoutParams params;
            int containerHeight = container.getHeight();
            // A container with a real height gets a match-parent root. Otherwise the root falls
            // back to a fixed height of 240dp.
            if (containerHeight != -2 && containerHeight != -1 && containerHeight != 0) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            } else {
                // Unit 1 is density-independent pixels, so on a display with density 3.0 the 240
                // dp fallback becomes 720 px.
                int fallbackHeight = (int)TypedValue.applyDimension(1, 240.0F, VideoAdLoader.appContext.getResources().getDisplayMetrics());
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, fallbackHeight);
            }

            // -1 is RelativeLayout.TRUE, turning the centering rule on.
            params.addRule(13, -1);
            this.rootLayout.setLayoutParams(params);
            container.addView(this.rootLayout);
            // Unlike full screen mode, there is no white fallback here. Without a theme colour the
            // layout keeps its inflated background.
            if (AdTheme.backgroundColor.length() > 2) {
                this.companionLayout.setBackgroundColor(Color.parseColor(AdTheme.backgroundColor));
            }

            try {
                View.OnClickListener clickListener = this.createCloseClickListener();
                this.closeButton.setOnClickListener(clickListener);
                clickListener = this.createSkipClickListener();
                this.controlsLayout.setOnClickListener(clickListener);
                this.playBestVideo();
            } catch (Exception e) {
            }

            // The touch listener is attached even when playback setup failed, because the inner
            // try swallows those errors.
            this.videoView.setOnTouchListener(new VideoTouchListener(this));
        } catch (Exception e) {
        }

    }

    /**
     * Applies the same immersive flag set that onCreate uses.
     */
    public static void hideSystemUi(VideoAdActivity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    public static RelativeLayout getCompanionLayout(VideoAdActivity activity) {
        return activity.companionLayout;
    }

    public static Runnable getHideRunnable(VideoAdActivity activity) {
        return activity.hideRunnable;
    }

    public static Handler getUiHandler(VideoAdActivity activity) {
        return activity.uiHandler;
    }

    public static LinearLayout getControlsLayout(VideoAdActivity activity) {
        return activity.controlsLayout;
    }

    public static ImageView getCloseButton(VideoAdActivity activity) {
        return activity.closeButton;
    }

    public static TextView getCountdownView(VideoAdActivity activity) {
        return activity.countdownView;
    }

    public static VideoView getVideoView(VideoAdActivity activity) {
        return activity.videoView;
    }

    /**
     * Nothing shown here assigns mediaPlayer except setMediaPlayer, so this returns null until
     * that is called.
     */
    public static MediaPlayer getMediaPlayer(VideoAdActivity activity) {
        return activity.mediaPlayer;
    }

    /**
     * Returns the player it just stored.
     */
    public static MediaPlayer setMediaPlayer(VideoAdActivity activity, MediaPlayer player) {
        return activity.mediaPlayer = player;
    }

    /**
     * Same reporting as playBestVideo's catch block, but it leaves closing to the caller.
     */
    public static void reportPlayerError(VideoAdActivity activity) {
        activity.fireErrorTrackers();
        if (activity.listener != null) {
            activity.listener.onAdError("Video Player Error");
        }

    }

    public static void scheduleSkipButtonFor(VideoAdActivity activity) {
        activity.scheduleSkipButton();
    }

    /**
     * Only calls the listener; no tracking URL is sent here.
     */
    public static void notifyImpression(VideoAdActivity activity) {
        if (activity.listener != null) {
            activity.listener.onAdImpression();
        }

    }

    public static void dispatchClick(VideoAdActivity activity, String url) {
        activity.handleClick(url);
    }

    /**
     * The "start" trackers fire together with onAdLoaded.
     */
    public static void notifyStart(VideoAdActivity activity) {
        activity.fireEventTrackers("start");
        if (activity.listener != null) {
            activity.listener.onAdLoaded();
        }

    }

    /**
     * Event names match tracker events case-insensitively in fireEventTrackers.
     */
    public static void notifyFirstQuartile(VideoAdActivity activity) {
        activity.fireEventTrackers("firstQuartile");
        if (activity.listener != null) {
            activity.listener.onFirstQuartile();
        }

    }

    public static void notifyMidpoint(VideoAdActivity activity) {
        activity.fireEventTrackers("midpoint");
        if (activity.listener != null) {
            activity.listener.onMidpoint();
        }

    }

    public static void notifyThirdQuartile(VideoAdActivity activity) {
        activity.fireEventTrackers("thirdQuartile");
        if (activity.listener != null) {
            activity.listener.onThirdQuartile();
        }

    }

    /**
     * Does not close the ad; closing happens only through closeAd or a click.
     */
    public static void notifyComplete(VideoAdActivity activity) {
        activity.fireEventTrackers("complete");
        if (activity.listener != null) {
            activity.listener.onAdCompleted();
        }

    }

    public static void requestClose(VideoAdActivity activity) {
        activity.closeAd();
    }

    /**
     * Fires the skip trackers and onAdSkipped but does not close; requestClose is separate.
     */
    public static void notifySkip(VideoAdActivity activity) {
        activity.fireEventTrackers("skip");
        if (activity.listener != null) {
            activity.listener.onAdSkipped();
        }

    }
}
