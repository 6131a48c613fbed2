/*
 * On a player error, it reports the error and then requests that the activity close.
 */
package app.vast.listeners;

import android.media.MediaPlayer;

import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoAdActivity activity;

    public VideoErrorListener(VideoAdActivity activity) {
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        VideoAdActivity.reportPlayerError(this.activity);
        VideoAdActivity.requestClose(this.activity);
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
