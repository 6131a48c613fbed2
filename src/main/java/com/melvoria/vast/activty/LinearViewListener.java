package com.melvoria.vast.activty;

import ads.video.view.LinearAdView;

/** Adapter for {@link LinearAdView.AdEventListener} handling events of the ad view. */
final class LinearViewListener implements LinearAdView.AdEventListener {
    /** Host activity. */
    final VideoActivity activity;

    LinearViewListener(VideoActivity activity) {
        this.activity = activity;
    }

    /**
     * A companion gets a close button as soon as it starts.
     */
    @Override
    public final void onCompanionStart() {
        activity.addCloseButton();
    }
}
