/*
 * Reacts to an Appnext interstitial closing by writing a debug log line; no presenter state
 * changes.
 */
package luckydraw.spin;

import com.appnext.core.callbacks.OnAdClosed;

import utils.AppUtils;

class AppnextCloseListener implements OnAdClosed {
    final LuckyWheelPresenter owner;

    AppnextCloseListener(LuckyWheelPresenter owner_) {
        owner = owner_;
    }

    @Override
    public void onAdClosed() {
        AppUtils.logDebug("***INt", "appnext add close");
    }
}
