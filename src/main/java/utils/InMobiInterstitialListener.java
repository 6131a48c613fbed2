package utils;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

/**
 * Ends the interstitial flow for the caller when the ad session finishes; every other event is
 * ignored.
 */
final class InMobiInterstitialListener extends InterstitialAdEventListener
{
    final ResultCallback owner;

    InMobiInterstitialListener(ResultCallback paramResultCallback)
    {
        this.owner = paramResultCallback;
    }

    public void a(InMobiInterstitial paramInMobiInterstitial)
    {
        // This overload is the only one that calls onCancel, so the caller resumes only through
        // it.
        this.owner.onCancel();
    }

    /**
     * Load failures are ignored here, so onCancel is never reached through this path.
     */
    public void a(InMobiInterstitial paramInMobiInterstitial, InMobiAdRequestStatus paramInMobiAdRequestStatus)
    {
    }

    public void b(InMobiInterstitial paramInMobiInterstitial)
    {
    }

    public void c(InMobiInterstitial paramInMobiInterstitial)
    {
    }

    public void d(InMobiInterstitial paramInMobiInterstitial)
    {
    }

    public void e(InMobiInterstitial paramInMobiInterstitial)
    {
    }

    public void f(InMobiInterstitial paramInMobiInterstitial)
    {
    }

    public void g(InMobiInterstitial paramInMobiInterstitial)
    {
    }
}
