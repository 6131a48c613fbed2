/*
 * Plays one video full screen and tells the caller whether it counted as watched. onCreate reads
 * the video id, then gives the player view an init listener: below API 19 it uses
 * DashboardPlayerInitListener inside a try, otherwise TaskPlayerInitListener. Either chain loads
 * the video and fills the progress fields below. Back returns taskCompleted in the result.
 */
package mainActivity.home.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.application.onead.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

import app.base.BaseActivity;
import utils.AppUtils;
import utils.IntentKeys;

public class DashboardVideoViewActivity extends BaseActivity {
    YouTubePlayerView playerView;
    String videoId="";

    /**
     * The player listeners fill these: the duration and completion threshold once the duration is
     * known, and the watched second on each progress tick.
     */
    int videoDuration;
    int completeTaskSeconds;
    int watchedSeconds;
    boolean taskCompleted=false;

    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        intent.putExtra(IntentKeys.KEY_IS_VIDEO_COMPLETED,taskCompleted);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dashboard_video_view);

        playerView =  findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);

        Intent intent=getIntent();
        if (intent!=null)
            videoId=intent.getStringExtra("video_id");

        if (Build.VERSION.SDK_INT<19) {
            try{
                playerView.initialize(new DashboardPlayerInitListener(this), true);
            }catch (Exception e){
                AppUtils.logDebug("error",e.getMessage());
            }

        }else {
                playerView.initialize(new TaskPlayerInitListener(this), true);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playerView.release();
    }

}
