// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer),
// whose version with this API is not served: YouTube can't be reached here, so a loaded video
// never starts playing.
package com.pierfrancescosoffritti.androidyoutubeplayer.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

/** The controls over the player: the video's title, shown while paused or ended, faded out while playing. */
public class DefaultPlayerUIController extends AbstractYouTubePlayerListener {

    /**
     * The library's controller also holds a play/pause button and a seek bar, while this container
     * holds only the title.
     */
    final LinearLayout controlsContainer;
    final TextView titleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fadeOut = new FadeOutRunnable(this);

    public DefaultPlayerUIController(YouTubePlayerView playerView) {
        controlsContainer = new LinearLayout(playerView.getContext());
        titleView = new TextView(playerView.getContext());
        titleView.setTextColor(0xFFFFFFFF);
        controlsContainer.addView(titleView);
        playerView.addView(controlsContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    void fadeControls(float targetAlpha) {
        controlsContainer.animate().alpha(targetAlpha).setDuration(300)
                .setListener(new FadeAnimatorListener(this, targetAlpha)).start();
    }

    @Override
    public void onVideoId(String videoId) {
        titleView.setText(videoId);
    }

    @Override
    public void onStateChange(PlayerConstants.PlayerState state) {
        handler.removeCallbacks(fadeOut);
        switch (PlayerStateSwitchMap.map[state.ordinal()]) {
            case 1:
                handler.post(new ClearTitleRunnable(this));
                fadeControls(1f);
                break;
            case 2:
            case 4:
                fadeControls(1f);
                break;
            case 3:
                handler.postDelayed(fadeOut, 3000);
                break;
        }
    }
}
