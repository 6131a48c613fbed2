/*
 * On successful player initialization, registers a TaskCompletionPlayerListener. It receives this
 * listener, for its activity reference, and the player, which it uses to load the activity's video
 * once ready.
 */
package mainActivity.home.activity;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

class TaskPlayerInitListener implements YouTubePlayerInitListener {
    final DashboardVideoViewActivity activity;

    TaskPlayerInitListener(DashboardVideoViewActivity dashboardVideoViewActivity) {
        this.activity = dashboardVideoViewActivity;
    }

    @Override
    public void onInitSuccess(YouTubePlayer youTubePlayer) {
        youTubePlayer.addListener(new TaskCompletionPlayerListener(this, youTubePlayer));

    }
}
