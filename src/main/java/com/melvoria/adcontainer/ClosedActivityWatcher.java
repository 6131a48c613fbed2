/*
 * Lifecycle observer that waits for the interstitial's own activity class to be destroyed. It then
 * unregisters itself and calls onReady only if that activity recorded a user close in its
 * ad_closed extra.
 */
package com.melvoria.adcontainer;

import android.app.Activity;

final class ClosedActivityWatcher extends ActivityLifecycleAdapter {
    final MelvoriaInterstitialAd interstitial;

    ClosedActivityWatcher(MelvoriaInterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        // When other activities are destroyed, they are ignored and the watcher stays registered.
        if (activity.getClass() != interstitial.getActivityClass()) {
            return;
        }

        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        if (activity.getIntent().getBooleanExtra("ad_closed", false)) {
            interstitial.callback.onReady();
        }
    }
}
