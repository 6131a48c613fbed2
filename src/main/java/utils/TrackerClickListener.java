/*
 * Handles a tap on an ad view. It first logs the tap through AppUtils for the activity's spot,
 * then opens the tracker link with an ACTION_VIEW intent when one is set.
 */
package utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

/**
 * A tapped Adgebra ad: logs the click (event 3) and opens the ad's tracker link.
 */
final class TrackerClickListener implements View.OnClickListener {
    final AdgebraAdActivity activity;
    final String trackerUrl;

    TrackerClickListener(AdgebraAdActivity activity, String trackerUrl) {
        this.activity = activity;
        this.trackerUrl = trackerUrl;
    }

    @Override
    public void onClick(View view) {
        // The tap is logged before the link check, so it counts even when the tracker link is null
        // or empty.
        AppUtils.logAdEvent(activity, new Bundle(), activity.spotName, "native", "Adgebra", 3, "", "");
        if (TextUtils.isEmpty(trackerUrl)) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(trackerUrl)));
        } catch (Exception e) {
            AppUtils.logDebug("Adgebra", e.getMessage());
        }
    }
}
