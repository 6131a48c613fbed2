/*
 * Both overridden callbacks, a and b, call skipInterstitial, so either one lets the game go on;
 * the other callbacks keep the base listener's behaviour.
 */
package game;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

/**
 * A shown InMobi interstitial was dismissed (a) or could not be displayed (b): the game goes on.
 */
class InMobiShowListener extends InterstitialAdEventListener {
    final GameActivityDetails details;

    InMobiShowListener(GameActivityDetails details) {
        this.details = details;
    }

    @Override
    public void a(InMobiInterstitial inMobiInterstitial) {
        details.skipInterstitial();
    }

    @Override
    public void b(InMobiInterstitial inMobiInterstitial) {
        details.skipInterstitial();
    }
}
