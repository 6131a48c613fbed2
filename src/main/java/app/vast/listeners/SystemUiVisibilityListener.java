/*
 * Keeps the activity fullscreen. When the fullscreen flag (value 4, SYSTEM_UI_FLAG_FULLSCREEN) is
 * cleared, it hides the system UI again after 2000 ms.
 */
package app.vast.listeners;

import android.os.Handler;
import android.view.View;

import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final VideoAdActivity activity;

    public SystemUiVisibilityListener(VideoAdActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & 4) == 0) {
            // new Handler() binds to the calling thread's looper, which is the UI thread for this
            // callback.
            new Handler().postDelayed(new HideSystemUiRunnable(this), 2000L);
        }
    }
}
