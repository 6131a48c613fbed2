/*
 * Receives InMobi interstitial events for the playing activity. Only the one-argument a override
 * does anything: it tells the activity that one ad has closed. Every other override is empty.
 */
package app.cyranix;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

class InMobiInterstitialListener extends InterstitialAdEventListener {
    final PlayingActivity activity;

    InMobiInterstitialListener(PlayingActivity playingActivity) {
        activity = playingActivity;
    }

    /**
     * The two a overloads are told apart by their parameters; this one takes only the
     * interstitial, and the other also takes an InMobiAdRequestStatus.
     */
    @Override
    public void a(InMobiInterstitial inMobiInterstitial) {
        activity.notifyOneAdClosed();
    }

    @Override
    public void a(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
    }

    @Override
    public void b(InMobiInterstitial inMobiInterstitial) {
    }

    @Override
    public void c(InMobiInterstitial inMobiInterstitial) {
    }

    @Override
    public void d(InMobiInterstitial inMobiInterstitial) {
    }

    @Override
    public void e(InMobiInterstitial inMobiInterstitial) {
    }

    @Override
    public void f(InMobiInterstitial inMobiInterstitial) {
    }

    @Override
    public void g(InMobiInterstitial inMobiInterstitial) {
    }
}
