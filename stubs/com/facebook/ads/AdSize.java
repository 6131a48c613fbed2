/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads): banner sizes. */
package com.facebook.ads;

/**
 * An enum in this stub, unlike the library's AdSize, which is a class with constant fields.
 */
public enum AdSize {
    BANNER_HEIGHT_50,
    BANNER_HEIGHT_90,
    RECTANGLE_HEIGHT_250
}
