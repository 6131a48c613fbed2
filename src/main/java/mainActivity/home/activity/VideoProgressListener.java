package mainActivity.home.activity;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

import utils.AppUtils;

/**
 * Progress listener for the pre-API-19 path; it writes watched seconds and completion straight
 * into the activity's fields.
 */
class VideoProgressListener extends AbstractYouTubePlayerListener {
    final DashboardPlayerInitListener owner;
    final YouTubePlayer player;

    VideoProgressListener(DashboardPlayerInitListener dashboardPlayerInitListener, YouTubePlayer youTubePlayer) {
        this.owner = dashboardPlayerInitListener;
        this.player = youTubePlayer;
    }

    @Override
    public void onCurrentSecond(float seconds) {
        super.onCurrentSecond(seconds);
        owner.activity.watchedSeconds =(int) seconds;
        // Completion is set once the reported second reaches or passes the threshold, so a
        // callback that skips the threshold second (e.g. threshold 3 with reports 2 then 4) still counts.
        if (owner.activity.watchedSeconds>=owner.activity.completeTaskSeconds){
            owner.activity.taskCompleted=true;
        }
        AppUtils.logDebug("*******watchVideoDuration",""+ owner.activity.watchedSeconds);
        AppUtils.logDebug("*******isTaskCompleted",""+owner.activity.taskCompleted);
    }

    @Override
    public void onReady() {
        // Starts playback at 0 seconds once the player is ready, using the id read from the
        // intent.
        player.loadVideo(owner.activity.videoId, 0);
    }

    @Override
    public void onVideoDuration(float duration) {
        super.onVideoDuration(duration);
        owner.activity.videoDuration =(int)duration;
        // the task counts as done after 1% of the video
        owner.activity.completeTaskSeconds=(owner.activity.videoDuration*1)/100;
        AppUtils.logDebug("*******completeVideoDuration",""+ owner.activity.videoDuration);
        AppUtils.logDebug("*******completeTask",""+ owner.activity.completeTaskSeconds);
    }
}
