/*
 * Gathers the generated resource ids for two video ad layouts, a full-screen one and a native one,
 * as interface constants. The native group repeats the full-screen view ids with an N suffix.
 */
package app.ads.layout;

import com.mivivia.ssp.ads.bannervast.R;

/**
 * Video  layouts and resources
 */
public interface VideoResourceIds {
	int fullScreenVideoLayout = R.layout.full_screen_video;
	int rootLayout = R.id.rl_root;
	int videoView = R.id.video_view;
	int closeButton = R.id.btn_close_image;
	int unmuteButton = R.id.unmute;
	int timeRemaining = R.id.time_remaining;
	int videoViewFrame = R.id.video_view_Frame;
	
	/**
	 * The speaker icons have no N copies, so both layouts use this one pair.
	 */
	int speakerOnIcon = R.drawable.speaker_on;
	int speakerOffIcon = R.drawable.speaker_off;
	
	
	int nativeVideoLayout = R.layout.native_video;
	int rootLayoutN = R.id.rl_root_n;
	int videoViewN = R.id.video_view_n;
	int closeButtonN = R.id.btn_close_image_n;
	int unmuteButtonN = R.id.unmute_n;
	int timeRemainingN = R.id.time_remaining_n;
	int videoViewFrameN = R.id.video_view_Frame_n;
	
}
