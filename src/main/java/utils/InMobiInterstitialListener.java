/*
 * InMobi interstitial listener whose only action is in the one-argument a, which calls the result
 * callback's onCancel. Every other override, including the one that receives a request status, is
 * empty.
 */
package utils;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

final class InMobiInterstitialListener extends InterstitialAdEventListener
{
    final ResultCallback owner;

    InMobiInterstitialListener(ResultCallback owner)
    {
        this.owner = owner;
    }

    public void a(InMobiInterstitial ad)
    {
        this.owner.onCancel();
    }

    /**
     * The request status arrives here but is dropped, so nothing is reported from it.
     */
    public void a(InMobiInterstitial ad, InMobiAdRequestStatus status)
    {
    }

    public void b(InMobiInterstitial ad)
    {
    }

    public void c(InMobiInterstitial ad)
    {
    }

    public void d(InMobiInterstitial ad)
    {
    }

    public void e(InMobiInterstitial ad)
    {
    }

    public void f(InMobiInterstitial ad)
    {
    }

    public void g(InMobiInterstitial ad)
    {
    }
}
