/*
 * Appnext click callback for one interstitial slot: each click is reported through
 * OneAdApp.logAdEvent with code 3 and the slot's ad id.
 */
package applicationclass;

import com.appnext.core.callbacks.OnAdClicked;

import utils.AdEntry;

class AppnextAdClickedListener implements OnAdClicked {
    final OneAdApp app;
    final AdEntry adSlot;

    AppnextAdClickedListener(OneAdApp app, AdEntry adSlot) {
        this.app = app;
        this.adSlot = adSlot;
    }

    @Override
    public void adClicked() {
        OneAdApp.logAdEvent(app,"interstitial", "F", 3,adSlot.getAdId());
    }
}
