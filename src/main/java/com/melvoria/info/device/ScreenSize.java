/*
 * Immutable pair of screen width and height in pixels, read from a context's display metrics.
 */
package com.melvoria.info.device;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The device screen size in pixels.
 */
public final class ScreenSize {

    public final int width;
    public final int height;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Takes widthPixels and heightPixels unchanged, with no density scaling.
     */
    public static ScreenSize from(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }
}
