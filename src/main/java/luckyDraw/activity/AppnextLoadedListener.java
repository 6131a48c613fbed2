/*
 * Stores the loaded interstitial on its ad entry, pushes the entry onto the spin's loadedAds,
 * flags its adsList slot as loaded and logs the load with the value of getDiffernece.
 */
package luckyDraw.activity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import utils.AdEntry;
import utils.AppUtils;

class AppnextLoadedListener implements OnAdLoaded{
	
	final GamePowerSpin spin;
	final AdEntry ad;
	final Interstitial interstitial;
	
	AppnextLoadedListener(GamePowerSpin gameSpin, AdEntry ad, Interstitial interstitial) {
		spin = gameSpin;
		this.ad = ad;
		this.interstitial = interstitial;
	}

	@Override
	public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
		ad.setAd(interstitial);
		spin.loadedAds.push(ad);
		spin.adsList.get(ad.getPosition()).setLoaded(true);
		
		AppUtils.logDebug("***INt", "loaded appnext");
		// Records the type of the ad that loaded last; the InMobi listener's two-argument a resets
		// it to -1.
		spin.lastSuccessLoad = ad.getAdType();
		spin.logEventNoTime("interstitial", "F", 5, spin.getDiffernece(), ad.getAdId());
	}

}
