// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer),
// whose version with this API is not served: YouTube can't be reached here, so a loaded video
// never starts playing.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.ui.DefaultPlayerUIController;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {

    private final LocalYouTubePlayer player = new LocalYouTubePlayer();

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player.addListener(new DefaultPlayerUIController(this));
    }

    /** Hands the player to the listener, then tells the player's listeners that it is ready. */
    public void initialize(final YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        // handleNetworkEvents is ignored here; in the library, true makes the view reinitialize
        // the player when network connectivity returns.
        post(new Runnable() {
            @Override
            public void run() {
                initListener.onInitSuccess(player);
                player.ready();
            }
        });
    }

    public void enterFullScreen() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        player.pause();
    }

    public void release() {
        player.release();
    }
}
