/*
 * Lookup table from ConfigProperty ordinals to the case numbers 1 to 4 for the four properties set
 * below; every other constant keeps 0. Each assignment catches NoSuchFieldError, so a missing
 * constant leaves its slot at 0 instead of failing class initialization.
 */
package com.cyratra.android.context.config;

import com.cyratra.android.utils.ConfigProperty;

class FeatureSwitchMap {
    static final int[] map = new int[ConfigProperty.values().length];
    static {
        try {
            map[ConfigProperty.FEATURE_FORCE_CLICK_ON_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ConfigProperty.OVERRIDE_IMAGE_LOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ConfigProperty.HOST_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ConfigProperty.ALLOW_FILE_ACCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
