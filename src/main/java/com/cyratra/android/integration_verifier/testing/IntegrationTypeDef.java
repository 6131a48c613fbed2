/*
 * Marker annotation with no members, retained only in source.
 */
package com.cyratra.android.integration_verifier.testing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IntegrationTypeDef {
}
