/*
 * Wraps a banner load listener and forwards failures unchanged. On success, it attaches the
 * loader's view to the banner view if the view has no parent yet, raises the banner above its
 * siblings, then forwards.
 */
package com.melvoria.adcontainer;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.melvoria.adcontainer.listener.AdLoadListener;

final class ContainerAttachCallback implements AdLoadListener {
    final MelvoriaBannerView banner;
    final AdLoadListener callback;

    ContainerAttachCallback(MelvoriaBannerView banner, AdLoadListener callback) {
        this.banner = banner;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception error) {
        this.callback.onFailure(error);
    }

    @Override
    public final void onSuccess() {
        // The loader must be a View, or this cast throws.
        View container = (View) banner.loader;
        if (container.getParent() == null) {
            banner.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // setZ needs API 21. Older versions reorder the banner among its siblings and ask the
            // parent for a new layout.
            if (Build.VERSION.SDK_INT >= 21) {
                banner.setZ(Float.MAX_VALUE);
            } else {
                banner.bringToFront();
                banner.getParent().requestLayout();
            }
        }

        this.callback.onSuccess();
    }
}
