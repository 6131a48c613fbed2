/* Stand-in for the Appnext SDK (com.appnext.core.callbacks): told when an ad was opened. */
package com.appnext.core.callbacks;

public interface OnAdOpened {

    void adOpened();
}
