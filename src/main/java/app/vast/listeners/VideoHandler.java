/*
 * Reacts to every message, whatever its content, by posting the runnable from getHideRunnable to
 * the handler from getUiHandler; any exception during that post is dropped.
 */
package app.vast.listeners;

import android.os.Handler;
import android.os.Message;

import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

public class VideoHandler extends Handler {
    public final VideoAdActivity activity;

    public VideoHandler(VideoAdActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        try {
            VideoAdActivity.getUiHandler(this.activity).post(VideoAdActivity.getHideRunnable(this.activity));
        } catch (Exception e) {
        }
    }
}
