/*
 * Whenever the fullscreen flag is cleared, this listener posts a RestoreUiTask that hides the
 * system UI again 2000 ms later.
 */
package ads.banner.view;

import android.os.Handler;
import android.view.View;

import com.mivivia.ssp.ads.banner.view.BannerAdActivity;

public class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {

    public final BannerAdActivity activity;

    public SystemUiListener(BannerAdActivity act) {
        activity = act;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // new Handler() binds to the calling thread's looper; every clearing of the flag posts
            // one more task.
            new Handler().postDelayed(new RestoreUiTask(this), 2000);
        }
    }
}
