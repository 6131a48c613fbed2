/*
 * On a tap, reports a "click" event for the ad view's current linear, then opens its click-through
 * url through the host activity, which closes the ad if the url opens.
 */
package com.melvoria.vast.activty;

import android.view.View;

import vast.model.Linear;

/** Adapter for {@link View.OnClickListener} handling click event. */
final class ClickListener implements View.OnClickListener {
    /** host */
    final VideoActivity activity;

    @Override
    public final void onClick(View view) {
        Linear linear = activity.linearAdView.getLinear();
        activity.eventTracker.track(linear, "click");
        activity.openClickThrough(linear);
    }

    ClickListener(VideoActivity activity) {
        this.activity = activity;
    }
}
