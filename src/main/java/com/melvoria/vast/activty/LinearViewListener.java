package com.melvoria.vast.activty;

import ads.video.view.AdView2;

/** Adapter for {@link AdView2.AdEventListener} handling events of the ad view. */
final class LinearViewListener implements AdView2.AdEventListener {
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
