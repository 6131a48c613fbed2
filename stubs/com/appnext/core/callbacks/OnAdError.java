/* Stand-in for the Appnext SDK (com.appnext.core.callbacks): told when an ad failed. */
package com.appnext.core.callbacks;

public interface OnAdError {

    void adError(String error);
}
