/*
 * Receives InMobi interstitial events through the SDK's single-letter callbacks. Every override
 * has an empty body, so no event reaches the presenter or changes any state.
 */
package luckydraw.spin;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

class InMobiAdListener extends InterstitialAdEventListener {
    final LuckyWheelPresenter owner;

    InMobiAdListener(LuckyWheelPresenter owner_) {
        owner = owner_;
    }

    @Override
    public void a(InMobiInterstitial inMobiInterstitial) {

    }

    /**
     * This overload also receives the request status, which is ignored like everything else.
     */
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
