/*
 * Holds the parameters of an API-based integration and checks them. Required checks list an empty
 * publisherId or apiKey and a non-positive recommendationCount. Optional checks list an empty
 * placementName or sourceType. Results go into the inherited lists, which stay empty until the
 * validity methods have run.
 */
package com.cyratra.android.verification.config;

import android.text.TextUtils;

public class PublisherConfigParamsApi extends PublisherConfigParams {

    private String publisherId;
    private String apiKey;
    private String placementName;
    private int recommendationCount;
    private String sourceType;

    public PublisherConfigParamsApi(String publisherId, String apiKey, String placementName, int recommendationCount, String sourceType) {
        super();
        this.publisherId = publisherId;
        this.apiKey = apiKey;
        this.placementName = placementName;
        this.recommendationCount = recommendationCount;
        this.sourceType = sourceType;
    }

    @Override
    public boolean isRequiredParamsValid() {
        // TextUtils.isEmpty treats null and "" alike. Every failing field is appended rather than
        // stopping at the first. With an empty apiKey and a count of 0, the list reads "apiKey,
        // recommendationCount" and false is returned.
        if (TextUtils.isEmpty(publisherId))
            appendParam(invalidParams, "publisherId");
        if (TextUtils.isEmpty(apiKey))
            appendParam(invalidParams, "apiKey");
        if (recommendationCount <= 0)
            appendParam(invalidParams, "recommendationCount");
        return !hasInvalidParams();
    }

    @Override
    public boolean isOptionalParamsValid() {
        // Only the inherited optional list changes here, so a missing placementName never affects
        // isRequiredParamsValid.
        if (TextUtils.isEmpty(placementName))
            appendParam(missingOptionalParams, "placementName");
        if (TextUtils.isEmpty(sourceType))
            appendParam(missingOptionalParams, "sourceType");
        return !hasMissingOptionalParams();
    }

    @Override
    public String toString() {
        return String.format("PublisherConfigParams_API | publisherId = %s, apiKey = %s, placementName = %s, recommendationCount = %s, sourceType = %s",
                publisherId, apiKey, placementName, recommendationCount, sourceType);
    }
}
