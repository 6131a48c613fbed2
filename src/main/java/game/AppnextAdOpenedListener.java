/*
 * Receives Appnext's ad-opened callback and does nothing with it; the details reference is only
 * stored.
 */
package game;

import com.appnext.core.callbacks.OnAdOpened;

class AppnextAdOpenedListener implements OnAdOpened {
    final GameActivityDetails details;

    AppnextAdOpenedListener(GameActivityDetails details) {
        this.details = details;
    }

    @Override
    public void adOpened() {

    }
}
