/*
 * Handles a thumbnail tap. It logs the video id, opens the video view screen with the id as the
 * video_id extra, and then records analytics through the adapter.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import mainActivity.home.activity.DashboardVideoViewActivity;
import utils.AppUtils;

class VideoThumbnailClickListener implements View.OnClickListener {
    final VideoPagerAdapter adapter;
    final String videoId;
    final int position;

    VideoThumbnailClickListener(VideoPagerAdapter adapter, String videoId, int position) {
        this.adapter = adapter;
        this.videoId = videoId;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppUtils.logDebug("****videoid", videoId);
        Intent intent = new Intent(adapter.context, DashboardVideoViewActivity.class);
        intent.putExtra("video_id", videoId);
        adapter.context.startActivity(intent);
        // The position is shifted to 1-based before logging, so the first page logs "index 1". The
        // event is sent after the activity has been started.
        adapter.sendAnalytics("index", "video_clicked", "" + (position + 1));
    }
}
