/*
 * Logs an Appnext interstitial click for one ad entry, using the presenter's activity as the
 * logging context.
 */
package luckydraw.spin;

import android.os.Bundle;

import com.appnext.core.callbacks.OnAdClicked;

import utils.AdEntry;
import utils.AppUtils;

class AppnextClickListener implements OnAdClicked {
    final LuckyWheelPresenter owner;
    final AdEntry ad;

    AppnextClickListener(LuckyWheelPresenter owner_, AdEntry ad_) {
        owner = owner_;
        ad = ad_;
    }

    @Override
    public void adClicked() {
        // A new empty Bundle is passed with each click, along with the stored entry's ad id.
        AppUtils.logAdEvent(this.owner.activity, new Bundle(), "LUCKY", "interstitial", "F", 3, ad.getAdId(), "");
    }
}
