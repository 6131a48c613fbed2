/* Stand-in for the Appnext SDK (com.appnext.core.callbacks): told when an ad was closed. */
package com.appnext.core.callbacks;

public interface OnAdClosed {

    void onAdClosed();
}
