/*
 * Click handler that, like the ad click callback, sets eventType 3 on the shared ad layout and
 * calls its reportAdDisplayed.
 */
package utils;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final NativeAdLayoutFullScreen adLayout;
    CloseClickListener(NativeAdLayoutFullScreen adLayout) {
        this.adLayout = adLayout;
    }
    @Override
    public void onClick(View view) {
        adLayout.eventType = 3;
        adLayout.reportAdDisplayed();
    }
}
