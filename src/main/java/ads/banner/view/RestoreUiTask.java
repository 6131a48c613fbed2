/*
 * When run, hides the system UI of the activity held by the given SystemUiListener; that listener
 * posts it after a delay.
 */
package ads.banner.view;

import com.mivivia.ssp.ads.banner.view.BannerAdActivity;

public class RestoreUiTask implements Runnable {
    public final SystemUiListener listener;

    public RestoreUiTask(SystemUiListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        BannerAdActivity.hideSystemUi(listener.activity);
    }
}
