/*
 * Keeps a DFP banner's ad layout in step with the ad load: the superclass handler runs first, then
 * the layout is hidden when loading fails and shown once an ad arrives.
 */
package app.news2;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import lockScreen.holder.DfpBannerHolder;

class AdLoadListener extends AdListener {
    final LockScreenAdapter host;
    final DfpBannerHolder adHolder;
    AdLoadListener(LockScreenAdapter host, DfpBannerHolder adHolder) {
        this.host = host;
        this.adHolder = adHolder;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        adHolder.adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adHolder.adLayout.setVisibility(View.VISIBLE);
    }
}
