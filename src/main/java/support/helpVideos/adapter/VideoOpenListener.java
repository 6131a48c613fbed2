/*
 * Click handler that opens DashboardVideoViewActivity with the captured id under the "video_id"
 * extra, started from the adapter's context.
 */
package support.helpVideos.adapter;

import android.content.Intent;
import android.view.View;

import mainActivity.home.activity.DashboardVideoViewActivity;

class VideoOpenListener implements View.OnClickListener {
    final HelpVideoAdapter adapter;
    /**
     * The id is fixed at bind time, and HelpVideoAdapter creates a new listener each time a row is
     * bound.
     */
    final String videoId;

    VideoOpenListener(HelpVideoAdapter adapter, String videoId) {
        this.adapter = adapter;
        this.videoId = videoId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DashboardVideoViewActivity.class);
        intent.putExtra("video_id", videoId);
        adapter.context.startActivity(intent);
    }
}
