/*
 * Turns mediation AdCallback load results into activity events that carry an empty ad id. Unlike
 * the other listeners, it neither stores an ad nor calls tryNextAd. Its open, close, show and
 * click callbacks are empty.
 */
package game;

import app.ads.callback.error.MediationAdError;
import app.ads.callback.listener.AdCallback;

class InterstitialListener implements AdCallback
{
    final GameActivityDetails details;

    InterstitialListener(GameActivityDetails d)
    {
        details = d;
    }

    @Override
    public void onAdLoadedReport()
    {
        details.sendLuckyDrawEvent("interstitial", "IS", 5, "", details.getDiffernece(), "");
    }

    @Override
    public void onAdLoadFailedReport(MediationAdError error)
    {
        // Concatenating with an empty string turns a null message into the text null.
        details.sendLuckyDrawEvent("interstitial", "MF", 2, "" + error.getErrorMessage(), details.getDiffernece(), "");
    }

    @Override
    public void onAdOpened()
    {

    }

    @Override
    public void onAdClosed()
    {

    }

    @Override
    public void onAdShowSucceeded()
    {

    }

    @Override
    public void onAdShowFailed(MediationAdError error)
    {

    }

    @Override
    public void onInterstitialAdClicked()
    {

    }
}
