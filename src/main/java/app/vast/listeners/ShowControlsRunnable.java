/*
 * Makes the controls layout visible and reports the impression in the same step, so the impression
 * goes out when the controls appear.
 */
package app.vast.listeners;

import android.view.View;

import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

public class ShowControlsRunnable implements Runnable {
    public final VideoAdActivity activity;

    public ShowControlsRunnable(VideoAdActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        VideoAdActivity.getControlsLayout(this.activity).setVisibility(View.VISIBLE);
        VideoAdActivity.notifyImpression(this.activity);
    }
}
