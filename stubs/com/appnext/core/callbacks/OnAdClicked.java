/* Stand-in for the Appnext SDK (com.appnext.core.callbacks): told when an ad was clicked. */
package com.appnext.core.callbacks;

public interface OnAdClicked {

    void adClicked();
}
