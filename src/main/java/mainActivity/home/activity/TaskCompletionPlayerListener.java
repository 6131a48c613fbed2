/*
 * Drives playback for DashboardVideoViewActivity through TaskPlayerInitListener. When the player
 * is ready it loads the activity's video from the start and records the duration along with a
 * threshold of 1% of it. On each progress tick it stores the current second and marks the task
 * completed once the threshold is reached.
 */
package mainActivity.home.activity;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

import utils.AppUtils;

class TaskCompletionPlayerListener extends AbstractYouTubePlayerListener {
    final TaskPlayerInitListener owner;
    final YouTubePlayer player;

    TaskCompletionPlayerListener(TaskPlayerInitListener taskPlayerInitListener, YouTubePlayer youTubePlayer) {
        this.owner = taskPlayerInitListener;
        this.player = youTubePlayer;
    }

    @Override
    public void onCurrentSecond(float seconds) {
        super.onCurrentSecond(seconds);

        owner.activity.watchedSeconds =(int) seconds;
         // Only ever sets taskCompleted to true, so seeking back later does not undo completion.
         if (owner.activity.watchedSeconds >=owner.activity.completeTaskSeconds){
         owner.activity.taskCompleted =true;
         }
        AppUtils.logDebug("*******watchVideoDuration",""+ owner.activity.watchedSeconds);
        AppUtils.logDebug("*******isTaskCompleted",""+ owner.activity.taskCompleted);
    }

    @Override
    public void onReady() {
        player.loadVideo(owner.activity.videoId, 0);
    }

    @Override
    public void onVideoDuration(float duration) {
        super.onVideoDuration(duration);
        owner.activity.videoDuration =(int)duration;
        // Integer math truncates: a 250-second video gives 250*1/100 = 2, so the task completes at
        // second 2.
        owner.activity.completeTaskSeconds=(owner.activity.videoDuration*1)/100;
        AppUtils.logDebug("*******completeVideoDuration",""+ owner.activity.videoDuration);
        AppUtils.logDebug("*******completeTask",""+ owner.activity.completeTaskSeconds);
    }
}
