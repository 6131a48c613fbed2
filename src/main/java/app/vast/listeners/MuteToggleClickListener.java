/*
 * Toggles the ad's sound on each tap. The activity's showControls flag records whether audio is
 * muted, the speaker icon on the button from getCloseButton is swapped, and a mute or unmute
 * tracking event is fired.
 */
package app.vast.listeners;

import android.view.View;

import app.ads.layout.VideoResourceIds;
import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

public class MuteToggleClickListener implements View.OnClickListener {
    public final VideoAdActivity activity;

    public MuteToggleClickListener(VideoAdActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Taps do nothing while the activity holds no media player.
        if (VideoAdActivity.getMediaPlayer(this.activity) != null) {
            if (this.activity.showControls) {
                this.activity.showControls = false;
                VideoAdActivity.getMediaPlayer(this.activity).setVolume(1.0f, 1.0f);
                VideoAdActivity.getCloseButton(this.activity).setImageResource(VideoResourceIds.speakerOnIcon);
                this.activity.fireEventTrackers("unmute");
                return;
            }
            this.activity.showControls = true;
            VideoAdActivity.getMediaPlayer(this.activity).setVolume(0.0f, 0.0f);
            VideoAdActivity.getCloseButton(this.activity).setImageResource(VideoResourceIds.speakerOffIcon);
            this.activity.fireEventTrackers("mute");
        }
    }
}
