/*
 * Countdown listener that ignores ticks. When the countdown finishes, it posts a HideProgressTask
 * to the main looper, so the view changes run on the main thread whichever thread calls onFinish.
 */
package ad.vpaid.webview;

import android.os.Handler;
import ads.video.view.CountdownListener;

@SuppressWarnings("WeakerAccess")
final class MainThreadCallback implements CountdownListener {

    final VpaidWebView owner;

    MainThreadCallback(VpaidWebView owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        new Handler(owner.getContext().getMainLooper()).post(new HideProgressTask(this));
    }

    @Override
    public final void onTick(int millisUntilFinished) {
    }
}
