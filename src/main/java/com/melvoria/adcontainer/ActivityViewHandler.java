/*
 * Passes an ad load result back into the hosting activity. A failure finishes the activity through
 * closeAd. A loaded component's view is added to the activity's content view, centered and at its
 * own size.
 */
package com.melvoria.adcontainer;

import android.view.Gravity;
import android.widget.FrameLayout;

final class ActivityViewHandler implements BaseAdActivity.AdViewCallback {
    final BaseAdActivity activity;

    ActivityViewHandler(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError() {
        activity.closeAd();
    }

    @Override
    public final void onLoaded(AdComponent component) {
        // contentView is set in BaseAdActivity.onCreate before initAd receives this handler, so it
        // exists whenever a load result arrives.
        activity.contentView.addView(
                component.getView(),
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                )
        );
    }
}
