package app.cyranix;

import cb.cyranix.utils.CommonUtils;

/**
 * Runs on the UI thread: attaches the loaded ad, queues its slot, marks the list entry loaded and
 * resets adIndex.
 */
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
        owner.slot.setAd(owner.ad);
        owner.activity.adStack.push(owner.slot);
        owner.activity.adList.get(owner.slot.getPosition()).setLoaded(true);
        owner.activity.adIndex = 0;
        CommonUtils.logDebug("Playing Activity", "cybermedia ad loaded");
    }
}
