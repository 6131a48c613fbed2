package com.cyratra.android.context.config;

import com.cyratra.android.utils.ConfigProperty;

public final class FeatureKeys {
    /**
     * 根据用于配置目的的feature name返回feature key
     *
     * @param feature we wish to fetch the key for
     *
     * @return the key (where we will store the feature configuration)
     */
    public static String getFeatureKey(ConfigProperty feature) {
        // A null feature throws NullPointerException in the switch.
        switch (feature) {
            case FEATURE_FORCE_CLICK_ON_APP:
                return "shouldOpenClickOnPackage";
            case OVERRIDE_IMAGE_LOAD:
                return "overrideImageLoad";
            case HOST_NAME:
                return "TBBaseHostOverride";
            case ALLOW_FILE_ACCESS:
                return "allowFileAccess";
            // Properties without a key return "", which lookups then treat as a key that holds no
            // value.
            default:
                return "";
        }
    }
}
