/*
 * Maps publisher property key strings to enum constants by a linear scan of values(), and each
 * constant keeps its own key. UNRECOGNIZABLE is returned for any key that no other constant has.
 */
package com.cyratra.android.utils;

/**
 * The extra properties a publisher may set, each under its property key.
 */
public enum ConfigProperty {
    FEATURE_FORCE_CLICK_ON_APP("shouldOpenClickOnPackage"),
    OVERRIDE_IMAGE_LOAD("overrideImageLoad"),
    HOST_NAME("TBBaseHostOverride"),
    ALLOW_FILE_ACCESS("allowFileAccess"),
    ENABLE_HORIZONTAL_SCROLL_PROP("enableHorizontalScroll"),
    ENABLE_RAW_PROP_FULL("enableFullRawDataResponse"),
    ENABLE_RAW_DATA_PROP("enableRawDataResponse"),
    ALLOW_NON_ORGANIC_OVERRIDE_PROP("allowNonOrganicClickOverride"),
    USE_HTTP_PROP("useHttp"),
    KEEP_DEPENDENCIES_PROP("keepDependencies"),
    SET_GUEH("setGUEH"),
    FORCE_FIXED_HEIGHT("forceFixedHeight"),
    API_PARAMS("apiParams"),
    UNRECOGNIZABLE("");

    private final String key;

    ConfigProperty(String key) {
        this.key = key;
    }

    /** The property with this key, or UNRECOGNIZABLE when none has it. */
    public static ConfigProperty fromString(String key) {
        for (ConfigProperty property : values()) {
            // Matching is exact and case-sensitive, so "usehttp" gives UNRECOGNIZABLE. A null key
            // also gives UNRECOGNIZABLE, because equals is called on the stored key and not on the
            // argument.
            if (property != UNRECOGNIZABLE && property.key.equals(key)) {
                return property;
            }
        }
        return UNRECOGNIZABLE;
    }
}
