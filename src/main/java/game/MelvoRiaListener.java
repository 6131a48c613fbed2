/*
 * Holds the game details, the entry and the ad being loaded, so a successful load can attach that
 * ad to the entry.
 */
package game;

import com.melvoria.adcontainer.MelvoriaInterstitialAd;
import com.melvoria.adcontainer.listener.AdLoadActionListener;

import utils.AdEntry;

/**
 * Load result of one Melvoria interstitial: a loaded ad goes on the stack for the next show.
 */
class MelvoRiaListener implements AdLoadActionListener {
    final GameActivityDetails activity;
    final AdEntry adHolder;
    final MelvoriaInterstitialAd ad;

    MelvoRiaListener(GameActivityDetails activity, AdEntry adHolder, MelvoriaInterstitialAd ad) {
        this.activity = activity;
        this.adHolder = adHolder;
        this.ad = ad;
    }

    @Override
    public void onSuccess() {
        // The ad is attached before the entry is pushed, so an entry on the stack always carries
        // its ad.
        adHolder.setAd(ad);
        activity.pushAdToStack(adHolder);
        // getPosition indexes the game's ad list, and this marks that slot as loaded.
        activity.ads.get(adHolder.getPosition()).setLoaded(true);
    }

    @Override
    public void onFailure(Exception e) {
        // The string concatenation turns a null exception into the text "null" instead of
        // throwing.
        activity.sendAdErrorEvent("interstitial", "MR", 2, "" + e, adHolder.getAdId());
    }

    @Override
    public void onReady() {
    }
}
