/*
 * Plays one YouTube video full screen and lets the user skip ahead to the Waiting screen. onCreate
 * reads the video id from Prefs, then initializes the player with PlayerInitListener, or with
 * LegacyPlayerInitListener below API 19. Both chain to a ready listener that loads the id. The
 * player observes the activity lifecycle and is released in onDestroy. Back simply finishes, while
 * skip opens Waiting first.
 */
package videoPlay;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.application.onead.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

import app.base.BaseActivity;
import utils.AppUtils;
import utils.Prefs;

public class VideoViewActivity extends BaseActivity {
    String videoId = "";
    YouTubePlayerView playerView;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_view);
        playerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
        playerView.enterFullScreen();
        getLifecycle().addObserver(playerView);
        TextView tvSkip = (TextView) findViewById(R.id.tv_skip);
        // videoId must be set before initialize, because the ready listener reads it from this
        // field.
        videoId = Prefs.read(this, Prefs.videoIdKey);
        AppUtils.logDebug("****videoid", videoId);
        if (Build.VERSION.SDK_INT < 19) {
            try {
                playerView.initialize(new LegacyPlayerInitListener(this), true);
            } catch (Exception e) {
                AppUtils.logDebug("error", e.getMessage());
            }
        } else {
            playerView.initialize(new PlayerInitListener(this), true);
        }
        tvSkip.setOnClickListener(new SkipClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playerView.release();
    }
}
