/*
 * Validates the parameters of the standard integration. Publisher is required; mode, placement,
 * pageType and targetType are optional. Unlike the JS variant, only null or empty strings count as
 * missing, so a value such as "undefined" passes. Failing names are added to the inherited lists
 * in check order.
 */
package com.cyratra.android.verification.config;

import android.text.TextUtils;

public class PublisherConfigParamsStd extends PublisherConfigParams {

    private String publisher;
    private String mode;
    private String placement;
    private String pageType;
    private String targetType;

    public PublisherConfigParamsStd(String publisher, String mode, String placement, String pageType, String targetType) {
        super();

        this.publisher = publisher;
        this.mode = mode;
        this.placement = placement;
        this.pageType = pageType;
        this.targetType = targetType;
    }

    @Override
    public boolean isRequiredParamsValid() {
        if (TextUtils.isEmpty(publisher))
            appendParam(invalidParams, "publisher");
        return !hasInvalidParams();
    }

    @Override
    public boolean isOptionalParamsValid() {
        // The order of the checks sets the order of the list. With empty placement and targetType,
        // the result is "placement, targetType".
        if (TextUtils.isEmpty(mode))
            appendParam(missingOptionalParams, "mode");
        if (TextUtils.isEmpty(placement))
            appendParam(missingOptionalParams, "placement");
        if (TextUtils.isEmpty(pageType))
            appendParam(missingOptionalParams, "pageType");
        if (TextUtils.isEmpty(targetType))
            appendParam(missingOptionalParams, "targetType");
        return !hasMissingOptionalParams();
    }

    @Override
    public String toString() {
        return String.format("PublisherConfigParams_STD | publisher = %s, mode = %s, placement = %s, pageType = %s, targetType = %s",
                publisher, mode, placement, pageType, targetType);
    }
}
