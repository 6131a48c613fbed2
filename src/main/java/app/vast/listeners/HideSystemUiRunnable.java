/*
 * A deferred task that hides the system bars of the activity held by its
 * SystemUiVisibilityListener, which posts it two seconds after the bars reappear.
 */
package app.vast.listeners;

import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

public class HideSystemUiRunnable implements Runnable {
    public final SystemUiVisibilityListener listener;

    public HideSystemUiRunnable(SystemUiVisibilityListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        VideoAdActivity.hideSystemUi(this.listener.activity);
    }
}
