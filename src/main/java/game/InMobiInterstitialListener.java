/*
 * Receives InMobi interstitial callbacks for one ad entry of GameActivityDetails. The two-argument
 * a reports an error event with code 2 and calls tryNextAd. d stores the loaded interstitial in
 * the entry, pushes it onto the ad stack, flags its slot as loaded and starts the game page. The
 * remaining callbacks only write debug logs; E is this source's tag in every event it sends.
 */
package game;

import android.view.View;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import utils.AdEntry;
import utils.AppUtils;

class InMobiInterstitialListener extends InterstitialAdEventListener {
    final GameActivityDetails details;
    final AdEntry adRequest;

    InMobiInterstitialListener(GameActivityDetails details, AdEntry adRequest) {
        this.details = details;
        this.adRequest = adRequest;
    }

    @Override
    public void a(InMobiInterstitial inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
        AppUtils.logDebug("***INt", "onAdFailedToLoad" + inMobiAdRequestStatus.getMessage());
        // The status message goes into the error event, or an empty string when the status is
        // null, and then the next source is tried.
        details.sendAdErrorEvent("interstitial", "E", 2, inMobiAdRequestStatus != null ? inMobiAdRequestStatus.getMessage() : "", adRequest.getAdId());

        details.tryNextAd();
    }


    @Override
    public void b(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onAdDisplayFailed");
        AppUtils.logDebug("***INt", "onAdFailedToLoad" + adRequest.getAdId());

    }

    @Override
    public void c(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onAdDisplayed");
    }

    @Override
    public void d(InMobiInterstitial inMobiInterstitial) {
        // Code 5 with getDiffernece matches the loaded events sent on the Appnext and Adgebra
        // paths.
        details.sendAdLoadedEvent("interstitial", "E", 5, details.getDiffernece(), adRequest.getAdId());

        adRequest.setAd(inMobiInterstitial);
        details.pushAdToStack(adRequest);
        details.ads.get(adRequest.getPosition()).setLoaded(true);

        AppUtils.logDebug(details.logTag, "inmobi ad loaded");

        details.loadGameUrl();
        // Unlike the Adgebra task, this reloads gameUrl without first checking what the web view
        // already shows.
        details.gameWebView.loadUrl(details.gameUrl);
        details.loadingLayout.setVisibility(View.GONE);
        // adIndex goes back to 0 only after a successful load; the error path calls tryNextAd
        // instead.
        details.adIndex = 0;
    }

    @Override
    public void e(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onAdReceived");
    }

    @Override
    public void f(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onAdWillDisplayAdsiteapp");
    }

    @Override
    public void g(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onUserLeftApplication");
    }

    @Override
    public void a(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onAdDismissed");
    }

}
