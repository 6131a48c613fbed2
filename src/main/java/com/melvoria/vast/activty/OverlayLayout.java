/*
 * Root frame of the video activity. It intercepts every touch event except those with action code
 * 2, so its own touch listener gets them instead of its child views.
 */
package com.melvoria.vast.activty;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

final class OverlayLayout extends FrameLayout {
    /** host
     */
    final VideoActivity activity;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getAction() != 2;
    }

    OverlayLayout(VideoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
}
