/*
 * Once the player view finishes initializing, attaches a VideoProgressListener to the player. That
 * listener loads the activity's video and writes watch progress back into the activity's fields.
 */
package mainActivity.home.activity;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

class DashboardPlayerInitListener implements YouTubePlayerInitListener {
    final DashboardVideoViewActivity activity;

    DashboardPlayerInitListener(DashboardVideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitSuccess(YouTubePlayer youTubePlayer) {
        youTubePlayer.addListener(new VideoProgressListener(this,youTubePlayer));

    }
}
