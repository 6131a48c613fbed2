/*
 * When playback finishes, it reports completion and then requests close, so the completion event
 * goes out before the activity is asked to close.
 */
package app.vast.listeners;

import android.media.MediaPlayer;

import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoAdActivity activity;

    public VideoCompletionListener(VideoAdActivity activity) {
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public void onCompletion(MediaPlayer mediaPlayer) {
        VideoAdActivity.notifyComplete(this.activity);
        VideoAdActivity.requestClose(this.activity);
    }
}
