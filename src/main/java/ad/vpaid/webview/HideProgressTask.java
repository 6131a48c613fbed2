/*
 * Ends the countdown display: it hides the VpaidWebView's countdown and stops its animation, then
 * calls the ad listener's onCompanionStart. MainThreadCallback posts it to the main thread.
 */
package ad.vpaid.webview;

import android.view.View;

@SuppressWarnings("WeakerAccess")
final class HideProgressTask implements Runnable {

    final MainThreadCallback owner;

    HideProgressTask(MainThreadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.countdown.setVisibility(View.GONE);
        owner.owner.countdown.clearAnimation();
        owner.owner.listener.onCompanionStart();
    }
}
