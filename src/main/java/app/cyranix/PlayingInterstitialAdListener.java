/*
 * Connects an interstitial ad's callbacks to the playing activity. Closing the ad calls
 * notifyOneAdClosed, and a click logs a GAMEF interstitial event with the ad entry's id.
 */
package app.cyranix;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;

import utils.AdEntry;
import utils.AppUtils;

class PlayingInterstitialAdListener extends AdListener {
    final PlayingActivity activity;
    final AdEntry adSource;

    PlayingInterstitialAdListener(PlayingActivity playingActivity, AdEntry adEntry) {
        this.activity = playingActivity;
        this.adSource = adEntry;
    }

    public void onAdClosed() {
        super.onAdClosed();
        this.activity.notifyOneAdClosed();
    }

    public void onAdClicked() {
        super.onAdClicked();
        AppUtils.logAdEvent(this.activity, new Bundle(), "GAMEF", "interstitial", "CyberMedia", 3, this.adSource.getAdId(), "");
    }
}
