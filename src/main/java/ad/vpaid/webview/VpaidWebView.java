/*
 * Hosts a VPAID ad as a screen-fitted WebView and ties the ad's script lifecycle to the host's
 * lifecycle calls. The constructor configures the view and builds an AdWebController that starts
 * loading the ad at once. onStart attaches the countdown overlay and starts the ad, and onPause
 * cancels the countdown and asks the page for its position. onResume resumes from that position
 * and restarts the countdown for the remaining time, and onDestroy stops the ad and tears
 * everything down. resumePosition, in milliseconds, is the state shared by the pause callback,
 * resume and saved-state handling.
 */
package ad.vpaid.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.support.annotation.NonNull;
import app.util.ViewIds;
import vast.model.Linear;
import vast.model.MediaFile;
import ads.video.view.LinearAdView;
import ads.video.view.LinearAdView.AdEventListener;
import ads.video.view.AdViewParams;
import ads.video.view.CountdownView;
import ads.video.view.VideoAdSavedState;
import com.melvoria.info.device.ScreenSize;
import java.util.concurrent.TimeUnit;

/**
 * An extension of Webview which specializes in rendering a VPAID-compliant advertisement.
 * As well as handling the lifecycle of the content.
 */
@SuppressWarnings("WeakerAccess")
@SuppressLint("ViewConstructor")
public final class VpaidWebView extends WebView implements LinearAdView {

    /**
     * Duration of the ad in milliseconds.
     */
    private final int durationMillis;

    /**
     * Playback position in milliseconds to resume from.
     */
    int resumePosition = 0;

    /**
     * Callback object notified of interstitial ad events.
     */
    AdEventListener listener;

    /**
     * The configuration of the ad asset.
     */
    final Linear linear;

    /**
     * Controller for interactions with the VPAID advertisement.
     */
    private AdWebController controller;

    /**
     * Render context.
     * <p>
     * Used to load the ad template and to set the hosting activity's orientation.
     */
    private Context context;

    /**
     * A visual representation of the progress of the ad.
     */
    CountdownView countdown;

    /**
     * Composed internal listener responsible for subscribing to certain events in the lifecycle of
     * the ad and composing the {@link AdEventListener} with the external listener.
     */
    DelegatingListener jsListener;

    /**
     * Generic ID shared among all instances of interstitial ads.
     */
    private static final int viewId = Math.abs(ViewIds.generateId());

    public VpaidWebView(@NonNull AdViewParams params, @NonNull Linear linear, @NonNull Context context) {
        // The view is built on the application context, so getContext() returns that one, while
        // the passed context is kept separately for the template and the orientation request.
        super(params.context.getApplicationContext());

        this.linear = linear;

        /*
         * Values read-only once initialized.
         */
        this.durationMillis = (int) TimeUnit.SECONDS.toMillis(params.adMedia.getDuration().seconds);

        listener = params.listener;
        this.context = context;

        /*
         * Allows the transparency of the WebView to show through.
         */
        setBackgroundColor(0x00000000);

        // All instances share one id, generated once when the class is loaded and passed through
        // Math.abs.
        setId(viewId);

        /*
         * Other miscellany.
         */
        setSaveEnabled(true);
        final WebSettings settings = getSettings();

        // The setter exists only from API 17, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        /*
         * Disable controls.
         */
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        // JavaScript is enabled before loadAd below, which loads the page and queues the ad
        // scripts.
        settings.setJavaScriptEnabled(true);

        setWebChromeClient(new VpaidChromeClient(this));

        // jsListener must exist before the controller, which hands it to both bridges; it forwards
        // events to params.logger.
        jsListener = new VpaidReadyListener(this, params.logger);
        this.controller = new AdWebController.AdWebParams()
                .webView(this)
                .context(this.context)
                .linear(linear)
                .params(ScreenSize.from(VpaidWebView.this.getContext()))
                .listener(jsListener)
                .build();
        // Loading begins inside the constructor, before the view is attached; the start() script
        // is only sent later, from onStart.
        controller.loadAd();

        /*
         * A progress meter.
         */
        countdown = new CountdownView(getContext());
        // The countdown starts full: a 30 second ad gives a max and progress of 30000 and the
        // label "30".
        countdown.setMax(durationMillis);
        countdown.setProgress(durationMillis);
        countdown.setText(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(durationMillis)));
    }

    @NonNull
    @Override
    public final View getView() {
        // The layout params ask for the full parent, but onMeasure sets the final size itself from
        // the screen and media sizes.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        return this;
    }

    @Override
    public final Linear getLinear() {
        return this.linear;
    }

    @Override
    public final void onDestroy() {
        new StringBuilder("Destroying ").append(this);

        /*
         * Stop the ad and release the listeners and the JavaScript bridges.
         */

        controller.jsBridge.evaluate("stop()");

        jsListener = null;
        listener = new NoOpListener(this); // a no-op instead of null, so late callbacks stay safe
        // ClientResetTask is posted, so the clients are detached on a later pass of the view's
        // thread, after this method returns.
        post(new ClientResetTask(this));
        // controller must not be used after this point; later lifecycle calls such as onPause or
        // onResume would find it null.
        controller.destroy();
        controller = null;

        /*
         * Stop loading any additional data.
         *
         * Dereference all {@link View}s.
         *
         * Destroy this {@link WebView}.
         */
        stopLoading();
        removeAllViews();
        // This is WebView's own teardown, so the view cannot be used again afterwards.
        destroy();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ScreenSize comes from the application context the view was built on.
        final ScreenSize params = ScreenSize.from(getContext());

        /*
         * Fits the view to the screen keeping the media's aspect ratio and locks the
         * orientation to match it.
         */
        final MediaFile media = linear.mediaFile;
        // Landscape media fills the screen width, with its height scaled by the same factor:
        // 1280x720 media on a 1080 wide screen gives 1080 by 720*1080/1280 = 607 after truncation.
        // Square or portrait media fills the height instead. The host context must be an Activity,
        // since each branch casts it to request the matching orientation.
        if (media.width > media.height) {
            setMeasuredDimension(params.width, (int) (media.height * ((float) params.width / media.width)));
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setMeasuredDimension((int) (media.width * ((float) params.height / media.height)), params.height);
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public final void onPause() {
        // The countdown stops at once, but resumePosition only changes when the page answers
        // through PositionCallback, after any earlier queued scripts.
        countdown.cancel();
        controller.pauseAd(new PositionCallback(this));
    }

    /**
     * Restore this {@link WebView}'s internal state, including the playback position in
     * milliseconds.
     *
     * @param state Saved {@link #resumePosition}
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // state must be a VideoAdSavedState as written by onSaveInstanceState; any other
        // Parcelable fails the cast.
        final VideoAdSavedState savedState = (VideoAdSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.resumePosition = savedState.position;
        new StringBuilder("onRestoreInstanceState resumePosition=").append(this.resumePosition);
    }

    @Override
    public final void onResume() {
        new StringBuilder("[JsVpaidWebView] resume from position=").append(resumePosition);
        // Milliseconds become seconds for the page, so 12500 gives resume(12.5), and the countdown
        // runs for what is left: 30000 - 12500 = 17500 ms for a 30 second ad.
        controller.resumeAd(resumePosition / 1000d);
        countdown.start(durationMillis - resumePosition, new MainThreadCallback(this));
    }

    @NonNull
    @Override
    public final Parcelable onSaveInstanceState() {
        final VideoAdSavedState savedState = new VideoAdSavedState(super.onSaveInstanceState());
        // Saves whatever position the last pause callback stored, or 0 if none has arrived yet.
        savedState.position = this.resumePosition;
        new StringBuilder("onSaveInstanceState: ").append(savedState);
        return savedState;
    }

    @Override
    public final void onStart() {
        // The countdown is added only once, the first time onStart finds the view attached. The
        // parent must be a FrameLayout, and the overlay is sized by countdown.toPixels(50) each
        // way at the top end corner.
        if (getParent() != null && countdown.getParent() == null) {
            ((FrameLayout) getParent()).addView(countdown, new FrameLayout.LayoutParams(
                    (int) countdown.toPixels(50), (int) countdown.toPixels(50),
                    Gravity.TOP | Gravity.END));

            countdown.bringToFront();
        }
        // start() is queued on every onStart, behind any setup scripts still waiting.
        controller.jsBridge.evaluate("start()");
    }

    @NonNull
    @Override
    public final String toString() {
        return "JsVpaidWebView{" +
                linear +
                "}";
    }
}
