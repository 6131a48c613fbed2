/*
 * Validates parameters gathered from a JavaScript-based integration, where absent values may
 * arrive as the literal text "undefined" or "null". Only publisher is required. Mode, container,
 * placement, targetType and pageType are optional, and each failing one is added to the inherited
 * lists that callers read after the validity methods run.
 */
package com.cyratra.android.verification.config;

import android.text.TextUtils;

public class PublisherConfigParamsJs extends PublisherConfigParams {

    private String mode;
    private String container;
    private String placement;
    private String targetType;
    private String publisher;
    private String pageType;

    public PublisherConfigParamsJs(String mode, String container, String placement, String targetType, String publisher, String pageType) {
        super();
        this.mode = mode;
        this.container = container;
        this.placement = placement;
        this.targetType = targetType;
        this.publisher = publisher;
        this.pageType = pageType;
    }

    /**
     * Treats null, the empty string, "undefined" and "null" as missing. The comparison is
     * case-sensitive, so "Null" or "UNDEFINED" counts as present.
     */
    private boolean isMissing(String value) {
        return TextUtils.isEmpty(value) || value.equals("undefined") || value.equals("null");
    }

    @Override
    public boolean isRequiredParamsValid() {
        if (isMissing(publisher))
            appendParam(invalidParams, "publisher");
        return !hasInvalidParams();
    }

    @Override
    public boolean isOptionalParamsValid() {
        // All five fields are checked rather than stopping at the first failure. For example,
        // missing mode and pageType give "mode, pageType" and a false result.
        if (isMissing(mode))
            appendParam(missingOptionalParams, "mode");
        if (isMissing(container))
            appendParam(missingOptionalParams, "container");
        if (isMissing(placement))
            appendParam(missingOptionalParams, "placement");
        if (isMissing(targetType))
            appendParam(missingOptionalParams, "targetType");
        if (isMissing(pageType))
            appendParam(missingOptionalParams, "pageType");
        return !hasMissingOptionalParams();
    }

    @Override
    public String toString() {
        return String.format("PublisherConfigParams_JS | mode = %s, container = %s, placement = %s, targetType = %s, publisher = %s, pageType = %s",
                mode, container, placement, targetType, publisher, pageType);
    }
}
