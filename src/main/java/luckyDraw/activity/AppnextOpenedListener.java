/*
 * Reacts to an interstitial being opened by writing one debug log line; no spin state is touched.
 */
package luckyDraw.activity;

import com.appnext.core.callbacks.OnAdOpened;

import utils.AppUtils;

class AppnextOpenedListener implements OnAdOpened{
	
	final GamePowerSpin spin;
	
	
	AppnextOpenedListener(GamePowerSpin spin) {
		this.spin = spin;
	}


	@Override
	public void adOpened() {
		
		AppUtils.logDebug("***INt", "adOpened appnext");
	}

}
