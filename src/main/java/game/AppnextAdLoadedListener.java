/*
 * Completes a successful Appnext interstitial load. It reports code 5 with the value from
 * getDiffernece and stores the Interstitial given at construction in the entry. It then pushes the
 * entry onto the ad stack and flags the matching slot in ads as loaded before starting the game
 * page.
 */
package game;

import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import utils.AdEntry;
import utils.AppUtils;

class AppnextAdLoadedListener implements OnAdLoaded {
    final GameActivityDetails details;
    final AdEntry adRequest;
    final Interstitial interstitial;

    AppnextAdLoadedListener(GameActivityDetails details, AdEntry adRequest, Interstitial interstitial) {
        this.details = details;
        this.adRequest = adRequest;
        this.interstitial = interstitial;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType adType) {
        AppUtils.logDebug("***INt", "loaded appnext");

        details.sendAdLoadedEvent("interstitial", "F", 5, details.getDiffernece(), adRequest.getAdId());

        adRequest.setAd(interstitial);
        details.pushAdToStack(adRequest);
        details.ads.get(adRequest.getPosition()).setLoaded(true);

        details.loadGameUrl();
        // On the error path tryNextAd is called instead; only a success puts adIndex back at 0.
        details.adIndex = 0;
        details.loadingLayout.setVisibility(View.GONE);
    }
}
