/*
 * Reports a click on an Appnext interstitial as an event with code 3, tagged with the entry's ad
 * id so the click can be matched to its request.
 */
package game;

import com.appnext.core.callbacks.OnAdClicked;

import utils.AdEntry;

class AppnextAdClickedListener implements OnAdClicked {
    final GameActivityDetails details;
    final AdEntry adRequest;

    AppnextAdClickedListener(GameActivityDetails details, AdEntry adRequest) {
        this.details = details;
        this.adRequest = adRequest;
    }

    @Override
    public void adClicked() {
        details.sendAdEvent("interstitial", "F", 3, adRequest.getAdId());
    }
}
