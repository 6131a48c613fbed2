/*
 * Logs a click on an interstitial ad through the spin activity's simple event log, tagged with the
 * ad entry's id.
 */
package luckyDraw.activity;

import com.appnext.core.callbacks.OnAdClicked;

import utils.AdEntry;

class AppnextClickListener implements OnAdClicked{
	
	final GamePowerSpin spin;
	final AdEntry ad;
	
	AppnextClickListener(GamePowerSpin spin, AdEntry ad) {
		this.spin = spin;
		this.ad = ad;
	}

	@Override
	public void adClicked() {
		spin.logSimpleEvent("interstitial", "F", 3, ad.getAdId());
	}

}
