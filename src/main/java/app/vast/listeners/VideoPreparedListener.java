/*
 * Starts playback once the player is ready and gives the activity what later steps read: the
 * player, the video size, a start event, the skip timer, muted sound and a one-thread executor
 * that ticks ProgressTickRunnable.
 */
package app.vast.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoAdActivity activity;

    public VideoPreparedListener(VideoAdActivity activity) {
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The player is stored before use, since the volume call below reads it back from the
        // activity.
        VideoAdActivity.setMediaPlayer(this.activity, mediaPlayer);
        mediaPlayer.start();
        VideoAdActivity.getCompanionLayout(this.activity).setVisibility(View.VISIBLE);
        this.activity.baseHeight = mediaPlayer.getVideoHeight();
        this.activity.baseWidth = mediaPlayer.getVideoWidth();
        VideoAdActivity.notifyStart(this.activity);
        VideoAdActivity.scheduleSkipButtonFor(this.activity);
        VideoAdActivity.getMediaPlayer(this.activity).setVolume(0.0f, 0.0f);
        this.activity.executor = Executors.newScheduledThreadPool(1);
        // With a fixed delay, the first tick runs at once and each later tick runs one second
        // after the previous run ends.
        this.activity.executor.scheduleWithFixedDelay(new ProgressTickRunnable(this), 0L, 1000L, TimeUnit.MILLISECONDS);
    }
}
