/*
 * Runs on the UI thread once an interstitial has loaded, and records it in the activity's ad stack
 * and ad list.
 */
package app.cyranix;

import utils.AppUtils;

class GoogleAdLoadedTask implements Runnable
{
    final GoogleInterstitialListener owner;

    GoogleAdLoadedTask(GoogleInterstitialListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        // The ad is set before the push, so the stacked slot already carries it.
        owner.slot.setAd(owner.ad);
        owner.activity.adStack.push(owner.slot);
        owner.activity.adList.get(owner.slot.getPosition()).setLoaded(true);
        owner.activity.adIndex = 0;
        AppUtils.logDebug("Playing Activity", "cybermedia ad loaded");
    }
}
