package ads.video.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.melvoria.info.device.ScreenSize;

import java.util.concurrent.TimeUnit;

import app.util.ViewIds;
import app.vast.events.VastEventHandler;
import vast.model.Linear;

/** Displays video ad */
@SuppressLint("ViewConstructor")
public final class VideoAdView extends VideoView implements LinearAdView {

    /** Contains clickable ad media info */
    final Linear linear;

    /** Tracks player events and errors while rendering video ad */
    VastEventHandler logger;

    /** Notified when the countdown finishes */
    LinearAdView.AdEventListener listener;

    // --- Resume state ------------------------------------------------------------------

    /** Video width retrieved from metadata */
    private int videoWidth;

    /** Video height retrieved from meta data */
    private int videoHeight;

    /** Countdown length indicator shown in corner */
    CountdownView countdownView;

    /** Resume ad at encapsulated position (default: 0) */
    private int resumePosition = 0;

    /** Ad duration in msec */
    private final int durationMillis;

    /** View ID generated at runtime */
    private static final int viewId = Math.abs(ViewIds.generateId());

    // --- Build sequence ----------------------------------------------------------------

    public VideoAdView(final AdViewParams params, final Linear linear) {
        super(params.context);

        // Set dynamic ID: if this View has an ID, then its state will be saved by default
        // on orientation change
        setId(viewId);
        // State is saved only for views with an ID, which is why setId comes first.
        setSaveEnabled(true);

        // Video view error callback
        setOnErrorListener(new PlayerErrorListener(this));

        this.linear = linear;
        this.logger = params.logger;
        this.listener = params.listener;

        // Convert duration to msec
        this.durationMillis = (int) TimeUnit.SECONDS.toMillis(params.adMedia.getDuration().seconds);

        // Display timer countdown
        createCountdown();
        configPlayer();
    }

    // --- Instance state ----------------------------------------------------------------

    /** Save player position on instance state */
    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        VideoAdSavedState wrapper = new VideoAdSavedState(superState);
        wrapper.position = resumePosition;
        String.format("onSaveInstanceState: %s", wrapper);
        return wrapper;
    }

    // Restore instance state
    @Override
    public final void onRestoreInstanceState(final Parcelable state) {
        // Assumes the state was produced by onSaveInstanceState here; other Parcelables throw
        // ClassCastException.
        final VideoAdSavedState wrapper = (VideoAdSavedState) state;
        super.onRestoreInstanceState(wrapper.getSuperState());
        // Reset resume position on player to saved object restored position
        resumePosition = wrapper.position;
        // Update seek position to saved object restored position
        seekTo(resumePosition);
        String.format("onRestoreInstanceState resumePosition=%s seekTo: %s",
                resumePosition, resumePosition);
    }

    // --- AdView overrides --------------------------------------------------------------

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final Linear getLinear() {
        return linear;
    }

    /** Release player resources */
    @Override
    public final void onDestroy() {
        setVisibility(GONE);
        ((ViewGroup) getParent()).removeView(this);
        stopPlayback();
        setOnErrorListener(null);
    }

    /** Adjust video frame relative to screen orientation */
    @Override
    protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final ScreenSize screen = ScreenSize.from(getContext());
        // Scale and set the video to fit screen and maintain aspect ratio
        if (videoWidth > videoHeight) {
            ((Activity)getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            int screenWidth = screen.width;
            float scale = (float) screenWidth / videoWidth;
            int newHeight = (int) (videoHeight * scale);
            setMeasuredDimension(screenWidth, newHeight);
        } else {
            ((Activity)getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            int screenHeight = screen.height;
            // If metadata failed, both sizes are 0; the default measurement is used then.
            if (videoHeight == 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            float scale = (float) screenHeight / videoHeight;
            int newWidth = (int) (videoWidth * scale);
            setMeasuredDimension(newWidth, screenHeight);
        }
    }

    /** Pause active player having its current position saved for future resume */
    @Override
    public final void onPause() {
        // Stop displaying countdown timer
        countdownView.cancel();

        // Save active player position to resume on future resume calls
        resumePosition = getCurrentPosition();
        pause();
        String.format("Video player paused at position=%s", resumePosition);
    }

    // Resume countdown and playback
    @Override
    public final void onResume() {
        String.format("resume playing video at position %s", resumePosition);

        // Resume countdown by calculating remaining time taking in count interruption
        countdownView.start(durationMillis - resumePosition, new ProgressTracker(this));
        String.format("VideoViewAd onResume resumePosition=%s", resumePosition);
        // On resume restart a paused player or start a newly created one
        start();
        // Set completion action
        // We call super to avoid overriding publisher
        super.setOnCompletionListener(new PlaybackCompletionListener(this));
    }

    /** Attach countdown timer to the parent frame */
    @Override
    public final void onStart() {

        // Only adds countdown timer if not present
        FrameLayout parent = (FrameLayout) getParent();
        // The countdown is added only once, and only when the parent exists; the parent must be a
        // FrameLayout.
        if (parent != null && countdownView.getParent() == null) {
            // Position countdown timer on the upper right of frame layout
            int size = (int) countdownView.toPixels(50);
            FrameLayout.LayoutParams countdownLayoutParams =
                    new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.TOP);
            parent.addView(countdownView, countdownLayoutParams);
        }
    }

    /**
     * Completion is handled internally, external completion listeners are rejected
     * @param completionListener ignored
     */
    @Override
    public final void setOnCompletionListener(final MediaPlayer.OnCompletionListener
                                                            completionListener) {
        // Fails fast so external callers cannot replace the tracking completion listener.
        throw new UnsupportedOperationException("Use VastEventListener passed to onStart() method");
    }

    @Override
    public final String toString() {
        return "VideoViewAd{" + linear + "}";
    }

    /** Create and configure video player countdown timer */
    private void createCountdown() {
        // Create framed progress bar counting in seconds the remaining to completion
        int duration = durationMillis;
        int relativePosition = duration - resumePosition;
        countdownView = new CountdownView(getContext());
        // Reset progress to duration and re-decrement to resume
        countdownView.setMax(duration);
        countdownView.setProgress(relativePosition);
        // The starting label shows milliseconds as a number until the first tick replaces it with
        // seconds.
        countdownView.setText(String.valueOf(relativePosition));
    }

    /** Configure media source and video size */
    private void configPlayer() {

        // Zero or negative duration means nothing is loaded yet, so the source is set up.
        boolean isPlayerReady = getDuration() > 0;
        // Skip re-configuration if player is active and ready
        if (isPlayerReady) {
            return;
        }

        // Set playback ready listener
        setOnPreparedListener(new PlaybackPreparedListener(this));

        String urlString = linear.mediaFile.mediaPath;
        // Load video from url or load from file
        String.format("Load media to player: %s", Uri.parse(urlString));
        setVideoURI(Uri.parse(urlString));
        // Get video resolution
        try {
            MediaMetadataRetriever mediaMetadata = new MediaMetadataRetriever();
            // Reads the first frame synchronously just to learn the resolution; for remote URLs
            // this blocks the constructor.
            mediaMetadata.setDataSource(urlString);
            Bitmap bitmap = mediaMetadata.getFrameAtTime();
            videoHeight = bitmap.getHeight();
            videoWidth = bitmap.getWidth();
        } catch (final Exception nsme) {
            // Video size stays unknown if the metadata cannot be read
        }
    }
}
