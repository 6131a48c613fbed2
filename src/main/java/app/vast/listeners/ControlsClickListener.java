/*
 * Handles a tap by asking the activity to close and then reporting a skip, in that order, both
 * through static calls on the activity.
 */
package app.vast.listeners;

import android.view.View;

import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

public class ControlsClickListener implements View.OnClickListener {
    public final VideoAdActivity activity;

    public ControlsClickListener(VideoAdActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        VideoAdActivity.requestClose(this.activity);
        VideoAdActivity.notifySkip(this.activity);
    }
}
