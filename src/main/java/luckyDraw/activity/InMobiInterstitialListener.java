/*
 * Listens to one InMobi interstitial for one ad entry. The two-argument a logs the request status
 * message, sets lastSuccessLoad to -1 and asks the spin to reload the next ad. d stores the
 * interstitial on the entry, pushes the entry onto loadedAds, flags its adsList slot as loaded and
 * records its ad type, following the same steps as the Appnext load listener. All other callbacks
 * only write debug logs.
 */
package luckyDraw.activity;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import utils.AdEntry;
import utils.AppUtils;

class InMobiInterstitialListener extends InterstitialAdEventListener{
	
	final GamePowerSpin spin;
	final AdEntry ad;
	
	InMobiInterstitialListener(GamePowerSpin spin, AdEntry ad){
		this.spin = spin;
		this.ad   = ad;
	}

	@Override
	public void a(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
		// A null status logs an empty message instead of being dereferenced.
		spin.logEventNoTime("interstitial", "E", 2, status!=null ? status.getMessage(): "", ad.getAdId());
		spin.lastSuccessLoad = -1;
		spin.reloadNextAd();
	}

	@Override
	public void b(InMobiInterstitial interstitial) {
		//on AdDisplayFailed
		AppUtils.logDebug("InMobiInterstitial", "onAdDisplayFailed");
		AppUtils.logDebug("***INt", "onAdFailedToLoad"+ad.getAdId());
	}

	@Override
	public void c(InMobiInterstitial interstitial) {
		AppUtils.logDebug("InMobiInterstitial", "onAdDisplayed");
	}

	@Override
	public void d(InMobiInterstitial interstitial) {
		// on Ad Loaded Successfully
		
		ad.setAd(interstitial);
		spin.loadedAds.push(ad);
		spin.adsList.get(ad.getPosition()).setLoaded(true);
		AppUtils.logDebug("***INt", "inmobi loaded"+ad.getAdId());
		// Replaces the -1 set by the two-argument a, so the spin sees this entry's ad type as the
		// last success.
		spin.lastSuccessLoad = ad.getAdType();
		
		spin.logEventNoTime("interstitial", "E", 5, spin.getDiffernece(), ad.getAdId());
	}

	@Override
	public void e(InMobiInterstitial interstitial) {
		AppUtils.logDebug("InMobiInterstitial", "onAdReceived");
	}

	@Override
	public void f(InMobiInterstitial interstitial) {
		AppUtils.logDebug("InMobiInterstitial", "onAdWillDisplayOneadapp");
		
	}

	@Override
	public void g(InMobiInterstitial interstitial) {
		AppUtils.logDebug("InMobiInterstitial", "onUserLeftApplication");
		
	}

	@Override
	public void a(InMobiInterstitial interstitial) {
		AppUtils.logDebug("InMobiInterstitial", "onAdDismissed");
		
	}

	

}
