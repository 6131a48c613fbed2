/*
 * Appnext open callback for an interstitial; adOpened is empty, so opening is neither logged nor
 * recorded.
 */
package applicationclass;

import com.appnext.core.callbacks.OnAdOpened;

class AppnextAdOpenedListener implements OnAdOpened {
    final OneAdApp app;

    AppnextAdOpenedListener(OneAdApp app) {
        this.app = app;
    }

    @Override
    public void adOpened() {

    }
}
