/*
 * Fixed list of ad formats, each with a display title and a pixel width and height. toString
 * returns the title, and findBySize maps a size back to a format by linear search.
 */
package com.melvoria.adcontainer.common;

/**
 * Ad formats with their pixel dimensions; NATIVE uses 0x0 as it has no fixed size.
 */
public enum AdFormat {
    MEDIUM_RECTANGLE("IAB Medium Rectangle 300x250", 300, 250),
    STANDARD_BANNER("Standard Banner 320x50", 320, 50),
    LARGE_BANNER("Large Banner 320x100", 320, 100),
    FULL_SIZE_BANNER("IAB Full-Size Banner Tablets 468x60", 468, 60),
    LEADERBOARD("IAB Leaderboard 728x90", 728, 90),
    /**
     * INTERSTITIAL and VIDEO share 320x480, so findBySize(320, 480) always returns INTERSTITIAL.
     */
    INTERSTITIAL("Insterstitial(full-screen) Banner", 320, 480),
    VIDEO("Video ad", 320, 480),
    /**
     * NATIVE is the only 0x0 entry, so findBySize(0, 0) returns it.
     */
    NATIVE("Native ad", 0, 0);

    private String title;
    private int width;
    private int height;

    AdFormat(String title, int width, int height) {
        this.title = title;
        this.width = width;
        this.height = height;
    }

    public final String getTitle() {
        return title;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    @Override
    public final String toString() {
        return title;
    }

    /**
     * Returns the first constant in declaration order with an exact size match, or null if none.
     */
    public static AdFormat findBySize(final int width, final int height) {
        // Constants are checked in declaration order. For example, 728x90 matches LEADERBOARD on
        // the fifth step, and a size that matches nothing returns null after all seven.
        for (final AdFormat size : values()) {
            if (size.getWidth() == width && size.getHeight() == height) {
                return size;
            }
        }

        return null;
    }
}
