/*
 * Vungle SDK initialization callback whose success, error and auto-cache methods are all empty, so
 * initialization outcomes are neither logged nor acted on.
 */
package applicationclass;

import com.vungle.warren.InitCallback;

class VungleInitCallback implements InitCallback {
    final OneAdApp app;

    VungleInitCallback(OneAdApp app) {
        this.app = app;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onAutoCacheAdAvailable(String s) {

    }
}
