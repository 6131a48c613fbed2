/*
 * Runs on the UI thread once a publisher interstitial loads. It stores the ad in its entry, stacks
 * the entry, marks its slot loaded, resets adIndex, hides the loading view and loads the game URL.
 */
package game;

import android.view.View;

import utils.AppUtils;

class CyberMediaLoadedTask implements Runnable
{
    final CyberMediaAdListener owner;

    CyberMediaLoadedTask(CyberMediaAdListener listener)
    {
        owner = listener;
    }

    @Override
    public void run()
    {
        owner.adHolder.setAd(owner.publisherAd);
        owner.activity.pushAdToStack(owner.adHolder);
        owner.activity.ads.get(owner.adHolder.getPosition()).setLoaded(true);
        owner.activity.adIndex = 0;
        owner.activity.loadingLayout.setVisibility(View.GONE);
        AppUtils.logDebug(owner.activity.logTag, "cybermedia ad loaded");
        owner.activity.loadGameUrl();
    }
}
