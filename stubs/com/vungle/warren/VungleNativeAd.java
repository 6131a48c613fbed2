/* Stand-in for the Vungle SDK (com.vungle.warren): a native ad ready to be put on screen. */
package com.vungle.warren;

import android.view.View;

public interface VungleNativeAd {

    View renderNativeView();
}
