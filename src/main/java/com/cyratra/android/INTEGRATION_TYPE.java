package com.cyratra.android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds an integration type value (see IntegrationType).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface INTEGRATION_TYPE {
}
